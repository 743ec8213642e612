/*
 * Tells the server the user left a room and reports the result as a string through an optional
 * callback.
 */
package app.room2

import com.blankj.utilcode.util.LogUtils
import org.json.JSONObject
import retrofit2.HttpException

suspend fun exitRoom(roomId: Int, helper: EnterRoomHelper, callback: ((String) -> Unit)?) {
    try {
        val requestBody = JSONObject().apply {
            put("room_id", roomId)
        }
        val response = helper.commonApi.exitRoom(
            EnterRoomHelper.buildJsonBody(requestBody)
        )
        // Code 200 gives an empty string; a message "busy" gives "busy error".
        val error = if (response.code != 200)
                "${response.msg} error"
            else ""
        callback?.invoke(error)
    } catch (e: HttpException) {
        e.printStackTrace()
        LogUtils.e("exitRoom error", e.printStackTrace())
        callback?.invoke("${e.message()} error")
    }
}
