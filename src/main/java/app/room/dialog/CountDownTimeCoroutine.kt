/*
 * Runs as a coroutine body that asks the server to start a countdown on one seat of the dialog's
 * room, toasts the outcome and then closes the dialog.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

class CountDownTimeCoroutine(
  private val dialog: ChooseTimeDialog,
  private val seatNumber: Int,
  private val seconds: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // With no repository the response stays null, so the failure branch runs and the dialog still
    // closes.
    val response: BaseResponse<*>? = dialog.repository?.let {
      JSONObject().put(
        "room_id",
        dialog.roomInfo.room_id
      ).also { json ->
        json.put("seat_number", seatNumber)
        json.put("seconds", seconds)
      }.let { json -> executeRequest { SeatCountdownRequest(it, json).fetch() } }
    }
    if (response == null || response.code != 200) {
      ToastUtils.show(response?.msg)
    } else {
      ToastUtils.show("计时开始")
    }
    dialog.dismiss()
  }
}
