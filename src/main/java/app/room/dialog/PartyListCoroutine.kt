package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.PartyListBean
import org.json.JSONObject

/**
 * The party room list (the room drawer's rooms) for the given params; null when the repository
 * has no api.
 */
class PartyListCoroutine(private val repository: RoomCommonRepository, private val params: JSONObject) :
    suspend () -> BaseResponse<PartyListBean>? {
    override suspend fun invoke(): BaseResponse<PartyListBean>? =
        repository.api?.getPartyList(RoomCommonRepository.toRequestBody(params))
}
