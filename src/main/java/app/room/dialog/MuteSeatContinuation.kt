/*
 * Saves the seat's mic status through seatMenu and toasts the result or the server message. The
 * dialog is dismissed either way.
 */
package app.room.dialog

import toast.ToastUtils

internal suspend fun OnSeatManagerDialog.muteSeat(mikeStatus: Int, mikeOn: Boolean) {

    val saveResponse = seatMenu?.setMike(roomInfo.room_id, seatIndex, mikeStatus)
    if (saveResponse?.code == 200) {
        ToastUtils.show(if (mikeOn) "开麦成功" else "禁麦成功")
    } else ToastUtils.show(saveResponse?.msg)
    dismiss()
}
