/*
 * Clears the managed seat's score and reports the result code to the optional callback and, if
 * showToast is set, as a toast.
 */
package app.room.dialog

import app.room.RoomManager
import com.star.cosmo.common.bean.BaseResponse

class SeatCleanScoreTask(
    private val dialog: OnSeatManagerDialog,
    private val callback: ((Int) -> Unit)?,
    private val showToast: Boolean,
) {

    suspend fun execute() {
        val room = RoomManager.getInstance()
        val type: Int = dialog.seatType
        // Seat type 0 means the user's own seat; any other type n reads seatList[n - 1], so type 3
        // uses index 2.
        val userId: String? =
            if (type != 0) room.seatList[type - 1].userId else room.selfSeat.userId
        val i = userId?.toIntOrNull() ?: 0
        // A missing or non-numeric user id becomes 0 and stops here with no request and no
        // callback.
        if (i == 0) return

        val baseResponse: BaseResponse<*>? =
            dialog.seatMenu?.clearSeatScore(
                roomId = dialog.roomInfo.room_id,
                seatNumber = type,
                userId = i
            )
        if (baseResponse?.code == 200) {
            callback?.invoke(200)
            if (showToast) {
                toast.ToastUtils.show("麦位计数清除成功")
            }
        } else {
            // A null response, including one from a missing seatMenu, reports 999.
            callback?.invoke(baseResponse?.code ?: 999)
            if (showToast) {
                toast.ToastUtils.show("麦位计数清除失败 ${baseResponse?.msg}")
            }
        }
    }
}
