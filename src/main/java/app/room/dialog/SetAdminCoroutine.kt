/*
 * Toggles admin rights for the seat shown in the dialog, toasts the outcome and then closes the
 * dialog.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtils

class SetAdminCoroutine(seatManagerDialog: OnSeatManagerDialog) : suspend (CoroutineScope) -> Unit {
  private val dialog: OnSeatManagerDialog = seatManagerDialog
  override suspend fun invoke(scope: CoroutineScope) {
    val roomId = this.dialog.roomInfo.room_id
    // The flag is the reverse of the current state: when manager is true, 0 is sent to revoke;
    // otherwise 1 is sent to grant.
    val setAdmin = if (this.dialog.manager) 0 else 1
    val response: BaseResponse<*>? = this.dialog.seatMenu?.run {
      val json = JSONObject()
      json.put("room_id", roomId)
      json.put("to_user_id", dialog.seatIndex)
      json.put("is_set_admin", setAdmin)
      // With no seatMenu the response is null and the failure toast shows.
      executeRequest { setRoomAdmin(json) }
    }
    if (response == null || response.code != 200) {
      ToastUtils.show(response?.msg)
    } else {
      ToastUtils.show(if (setAdmin == 1) "设为管理成功" else "取消管理成功")
    }
    // The dialog closes after either outcome.
    this.dialog.dismiss()
  }
}
