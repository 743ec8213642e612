/*
 * Asks the helper's common api to enter room rid and reports the outcome to the optional callback
 * as a single string. Only response code 200 stores the returned room in helper.currentRoom and
 * passes "success". Any other code passes the server's message, and a thrown exception passes its
 * message or description.
 */
package app.room2

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.RoomInfoBean
import org.json.JSONObject

internal suspend fun tryEnterRoom(
    rid: Int,
    helper: EnterRoomHelper,
    callback: ((String) -> Unit)?,
) {
    try {
        val jsonObject = JSONObject().apply {
            put("room_id", rid)
        }
        val body = EnterRoomHelper.buildJsonBody(jsonObject)
        val response: BaseResponse<RoomInfoBean> = helper.commonApi.enterRoom(body)
        LogUtils.a("call enterRoom success")
        if (response.code == 200) {
            helper.currentRoom = response.data
            callback?.invoke("success")
        } else {
            callback?.invoke(response.msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // The callback receives the exception message
        callback?.invoke(e.message ?: e.toString())
        LogUtils.i("tryEnterRoom", e.printStackTrace())
    }
}
