/*
 * Clears seat score counts in the owner dialog's room for the logged-in user; on code 200 it
 * reports "clean_seat" to onSelected and closes the dialog, otherwise it shows an error toast with
 * the message.
 */
package app.room.dialog

import toast.ToastUtils
import app.user.LoginManager
import kotlinx.coroutines.CoroutineScope

class OwnerSeatCleanScoreCoroutine(val owner: OwnerSeatDialog) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            try {
                val userId = LoginManager.UserInfoStore.getInstance().getLoginUserInfo()?.userInfo?.user_id ?: 0
                // User id 0 means nobody is logged in, so nothing is sent.
                if (userId == 0) return

                val r = owner.repository
                    ?.clearSeatScore(owner.roomInfo.room_id, 0, userId)

                if (r?.code == 200) {
                    owner.onSelected?.invoke("clean_seat")
                    owner.dismiss()
                } else {
                    ToastUtils.showError("麦位计数清除失败 ${r?.msg}")
                }
            } catch (ex: Exception) {
                // Exceptions are printed and swallowed, so the dialog stays open.
                ex.printStackTrace()
            }
        }

}
