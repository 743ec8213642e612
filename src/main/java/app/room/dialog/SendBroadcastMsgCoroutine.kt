/*
 * Converts the params to a request body and returns the repository API's sendBroadcastMsg
 * response.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun sendBroadcastMsgCoroutine(repository: RoomCommonRepository,params:JSONObject):BaseResponse<*>?{
    return repository?.api?.sendBroadcastMsg(repository!!.toRequestBody(params))
}
