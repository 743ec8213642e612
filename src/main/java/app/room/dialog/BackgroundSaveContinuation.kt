/*
 * Saves the background picked in EditBgRoomDialog as a coroutine block: it sends the room id and
 * selected path to updateRoom, then toasts the outcome.
 */
package app.room.dialog

import toast.ToastUtils
import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.CoroutineScope

class BackgroundSaveContinuation(private val dialog: EditBgRoomDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val confirmResponse = dialog.repository?.updateRoom(
            roomId = dialog.roomInfo.room_id,
            bgPath = dialog.selectedPath
        )
        // A null response, as when the repository is null, falls to the else branch. The loader
        // hides and the dialog closes on both paths.
        if (confirmResponse?.code == 200) {
            ToastUtils.showToast("\u80cc\u666f\u4fee\u6539\u6210\u529f")
        } else {
            ToastUtils.showToast(confirmResponse?.msg)
        }
        dialog.loadingDialog.value.toggleVisibility(false)
        dialog.dismiss()
    }
}
