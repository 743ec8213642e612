/*
 * Saves the new room password and hides the loading dialog. It then dismisses on success, or
 * toasts the server message and stays open.
 */
package app.room.dialog

import toast.ToastUtils
import com.star.cosmo.common.ktx.toggleVisibility

internal suspend fun ChangePasswordDialog.updateRoomInfo(password: String) {
    val saveResponse =
        repository?.updateRoom(roomId =  roomInfo.room_id, password = password)
    loadingDialog.toggleVisibility(false)
    if (saveResponse?.code == 200) {
        ToastUtils.show("密码设置成功")
        dismiss()
    } else {
        ToastUtils.show(saveResponse?.msg)
    }
}
