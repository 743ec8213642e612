/*
 * Places an order from the new-order dialog by posting the room, order text and price. On a 200
 * code it shows a toast, notifies the dialog and closes it; otherwise it shows the server message.
 */
package room.dialog.coroutine

import app.room.dialog.DispatchOrderCall
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtils

class DispatchOrderCoroutine(private val dialog: NewOrderDialog,
                             private val roomId: Int,
                             private val orderInfo: String,
                             private val price: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val mRoomCommonRepository = dialog.mRoomCommonRepository
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("order_info", orderInfo)
        json.put("order_price", price)
        // The response may be null, and null takes the same failure branch as a non-200 code.
        val response = executeRequest(DispatchOrderCall(mRoomCommonRepository, json))
        if (response != null && response.code == 200) {
            ToastUtils.show("\u4e0b\u5355\u6210\u529f")
            dialog.onSuccess()
            dialog.dismiss()
        } else {
            // With a null response, the toast receives a null message.
            ToastUtils.show(response?.msg)
        }
    }

}
