/*
 * Marks one order as finished by sending its id. It shows a fixed toast on a 200 code, or the
 * server message otherwise, and then calls onFinished.
 */
package room.dialog.coroutine

import app.room.dialog.setOrderStatusRequest
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtils

class SetOrderListCoroutine(private val dialog: OrderListDialog,
                            private val orderId: String,
                            private val onFinished: () -> Unit) {

    suspend fun invoke() {
        val mRoomCommonRepository = dialog.mRoomCommonRepository
        val json = JSONObject()
        json.put("order_id", orderId)
        val response = executeRequest { mRoomCommonRepository.setOrderStatusRequest(json) }
        if (response != null && response.code == 200) {
            ToastUtils.show("\u8ba2\u5355\u5b8c\u7ed3")
        } else {
            ToastUtils.show(response?.msg)
        }
        // This runs after both outcomes, so the callback fires whether or not the status change
        // succeeded.
        onFinished()
    }

}
