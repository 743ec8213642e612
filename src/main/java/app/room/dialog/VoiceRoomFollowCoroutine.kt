/*
 * Sends one follow request and toasts the server's reply.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtils

// Follows the user in the selected seat, then reloads that user's info on success.
class VoiceRoomFollowCoroutine(private val dialog: VoiceRoomPersonalDialog) {
    suspend fun run() {
        // If apiService is null, response stays null and the else branch toasts a null msg.
        val response = dialog.apiService?.run {
            val uuid = dialog.seat.userId!!
            val json = JSONObject().also {
                // A null userId or non-numeric text throws here before any request is sent.
                it.put("attention_id", Integer.parseInt(uuid))
            }
            executeRequest(FollowCall(this, json))
        }
        if (response?.code==200) {
            ToastUtils.show("关注成功")
            dialog.loadOtherUserInfo(dialog.userNum)
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}
