/*
 * Sends json as a request body to api.clearRoomChat; returns null when api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.clearRoomChatCoroutine(json: JSONObject): BaseResponse<String>? {
    return api?.clearRoomChat(toRequestBody(json))
}
