package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** Sends the loud speaker (room broadcast) message in params; null without a request when the repository has no api. */
class SendLoudSpeakerCall(private val repository: RoomCommonRepository, private val params: JSONObject) : suspend () -> BaseResponse<Any>? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): BaseResponse<Any>? {
        val api = repository.api ?: return null
        return api.sendBroadcastMsg(RoomCommonRepository.toRequestBody(params)) as BaseResponse<Any>?
    }
}
