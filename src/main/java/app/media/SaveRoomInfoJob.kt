/*
 * Builds the room update from the dialog's edited fields, sends it through
 * UpdateRoomSettingRequest, shows a toast with the outcome and closes the dialog. room_id is
 * always sent; the name, cover and notice are added only when non-empty.
 */
package app.media

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import app.media.EditRoomDialog.Companion.defaultValue
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtils

class SaveRoomInfoJob(private val dialog: EditRoomDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null repository, once the dialog is destroyed, skips the request and leaves result
        // null.
        val result = dialog.repository?.let {
            executeRequest(
                UpdateRoomSettingRequest(
                    repository = it,
                    params = JSONObject().put("room_id", dialog.roomInfo.room_id).apply {
                        if (dialog.roomName.isNotEmpty()) {
                            put("room_name", dialog.roomName)
                        }
                        if (dialog.coverPath.isNotEmpty()) {
                            put("cover_path", dialog.coverPath)
                        }
                        if (dialog.roomNotice.isNotEmpty()) {
                            put("notice", dialog.roomNotice)
                        }
                        // defaultValue is -1, so this check and the five below are all false, and
                        // none of these six settings is added to the request.
                        if (defaultValue >= 0) {
                            put("room_category_id", defaultValue)
                        }
                        if (defaultValue >= 0) {
                            put("seating_type", defaultValue)
                        }
                        if (defaultValue >= 0) {
                            put("public_chat_status", defaultValue)
                        }
                        if (defaultValue >= 0) {
                            put("seat_score_status", defaultValue)
                        }
                        if (defaultValue >= 0) {
                            put("host_seat_status", defaultValue)
                        }
                        if (defaultValue >= 0) {
                            put("owner_seat_status", defaultValue)
                        }
                    }
                )
            )
        }
        // A null result also takes this branch, since null never equals 200.
        if (result?.code != 200) {
            ToastUtils.show(result?.msg)
        } else {
            ToastUtils.show("修改房间信息成功")
        }
        // Runs on every outcome, so the loader is hidden and the dialog closes even when the
        // update failed.
        dialog.loadingView.toggleVisibility(false)
        dialog.dismiss()
    }
}
