/*
 * Converts the params to a request body and returns the repository API's getBroadcastKv response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun broadcastKvCoroutine(repository: RoomCommonRepository, params: JSONObject): BaseResponse<com.star.cosmo.room.bean.LoudSpeakerFreeBean>? {
    return repository?.api?.getBroadcastKv(repository!!.toRequestBody(params))
}
