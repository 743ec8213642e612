/*
 * Sends a room's full set of settings to the repository in one update call. A failing flow is
 * printed, logged at info level and shown as a toast with the exception message, or the
 * exception's own text when that message is null. A successful response stays silent.
 */
package room.roombase.coroutines

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import toast.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun RoomBaseViewModel.updateSetting(
    roomId: Int,
    roomName: String,
    roomNotice: String,
    roomPSW: String,
    welcomeMsg: String,
    bgmUrl: String,
    roomThemeImgUrl: String,
    micMode: Int,
    freeSeatMode: Int,
    gameMode: Int,
    speakMode: Int,
    lockMode: Int,
    maxSeatNum: Int
) {
    // Arguments are passed by position, and most are plain Strings or Ints, so this order must
    // match the repository method's parameters or values would swap without a compile error.
    repository.updateRoomSetting(
        roomId,
        roomName,
        roomNotice,
        roomPSW,
        welcomeMsg,
        bgmUrl,
        roomThemeImgUrl,
        micMode,
        freeSeatMode,
        gameMode,
        speakMode,
        lockMode,
        maxSeatNum
    )
        .catch {
            it.printStackTrace()
            LogUtils.i(RoomBaseViewModel::class.java.name, it.message.toString())
            // The fallback to toString keeps the toast from showing the text null when the
            // exception has no message.
            ToastUtils.show(it.message ?: it.toString())
        }
        .collect {
            // A non-200 code reaches the user as the server message.
            if (it.code != 200) {
                ToastUtils.show(it.msg)
            }
        }
}
