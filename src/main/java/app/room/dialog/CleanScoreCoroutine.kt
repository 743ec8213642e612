/*
 * Clears the score of the user sitting at seat index extra, logs a missing or non-200 reply, and
 * dismisses the dialog in every case.
 */
package app.room.dialog

import app.room.RoomManager
import com.blankj.utilcode.util.LogUtils

suspend fun SelfDialog.cleanScoreCoroutine() {
    try {
        val userId = RoomManager.holder.getInstance().seatList[extra].userId
        val userId1 = userId?.toIntOrNull() ?: 0
        if (userId1 != 0) {
            // The list index is zero-based and the request is sent one higher, so seat 0 goes out
            // as 1.
            var result = loadingDialog?.clearSeatScore(roomInfo.room_id,extra+1,userId1)
            if (result == null || result.code != 200) {
                LogUtils.e("麦位计数清除失败 ${result?.msg}")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        dismiss()
    }
}
