/*
 * Unfollows the seated user by posting their id as attention_id. On failure it toasts the server
 * message; on success it toasts and reloads that user's info.
 */
package app.room.dialog

import toast.ToastUtils
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

class UnfollowCoroutine(private val dialog: VoiceRoomPersonalDialog) {
    suspend operator fun invoke() {
        val response = dialog.apiService?.let { repository ->
            val params = JSONObject().put("attention_id", dialog.seat.userId!!.toInt())
            executeRequest { UnfollowRequestCoroutine(repository, params).invoke() }
        }
        // A null response from a missing apiService also lands here, because null is never equal
        // to 200.
        if (response?.code != 200) {
            ToastUtils.show(response?.msg)
        } else {
            ToastUtils.show("取消关注成功")
            dialog.loadOtherUserInfo(dialog.userNum)
        }
    }
}
