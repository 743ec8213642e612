package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

// Requests another user's info through the room API, or gives null when there is no API.
class RoomCommonRepositoryOtherUserInfoCoroutine(
    private val repository: RoomCommonRepository,
    private val json: JSONObject
) : suspend () -> BaseResponse<com.star.cosmo.room.bean.OtherUserInfo>? {
    /**
     * The JSON object is turned into a request body before the call; the result is null without an
     * api.
     */
    override suspend fun invoke(): BaseResponse<com.star.cosmo.room.bean.OtherUserInfo>? =
        repository.api?.otherUserInfo(RoomCommonRepository.toRequestBody(json))
}
