package app.room.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import toast.ToastUtils

private suspend fun RoomConfigDialog.clearPassword() {
    // Without roomInfo no request is sent, so response stays null and a null message is toasted.
    val response = roomInfo?.let { roomInfo ->
        configStore?.updateRoom(
            roomId = roomInfo.room_id,
            password = "99999999"
        )
    }
    if (response?.code == 200) {
        ToastUtils.showToast("\u5bc6\u7801\u6e05\u7a7a\u6210\u529f")
    } else {
        ToastUtils.showToast(response?.msg)
    }
    // Closes on success and failure alike.
    dismiss()
}

/** The lock row of a room that needs a password (it reads 解锁房间) clears the password. */
fun RoomConfigDialog.unlockRoom() {
    lifecycleScope.launch { clearPassword() }
}
