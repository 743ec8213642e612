/*
 * Sets the room's public chat status through updateRoom, then hides the loading dialog, toasts the
 * outcome and dismisses in every case.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.toggleVisibility
import toast.ToastUtils

suspend fun ScreenManagerDialog.closeRoomChat(status: Int): Unit {
    var res: BaseResponse<String>? = null

    repository?.let {
        res = it.updateRoom(roomInfo.room_id, publicChatStatus = status)
    }

    getLoadingDialog().toggleVisibility(false)
    if (res?.code == 200) {
        // The message is picked from roomInfo.public_chat_status, not from the status argument.
        ToastUtils.show(if (roomInfo.public_chat_status == 2) "打开聊天成功" else "关闭聊天成功")
    } else {
        ToastUtils.show(res?.msg)
    }
    dismiss()
    return Unit
}
