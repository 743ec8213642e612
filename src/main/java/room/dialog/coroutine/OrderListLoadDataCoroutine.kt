/*
 * Loads one page of orders into the order-list dialog's adapter and sets its load-more state. The
 * page number is read from the dialog, four orders are requested, and adapter changes run on the
 * main dispatcher. On failure the page is stepped back and the load is marked failed.
 */
package room.dialog.coroutine

import app.room.dialog.OrderListRequestCoroutine
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import toast.ToastUtils

class OrderListLoadDataCoroutine(private val dialog: OrderListDialog,
                                 private val roomId: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val mRoomCommonRepository = dialog.mRoomCommonRepository
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("page", dialog.page)
        json.put("page_size", 4)
        val response = executeRequest(OrderListRequestCoroutine(mRoomCommonRepository, json))
        if (response != null && response.code == 200) {
            val data = response.data
            val orderList = data?.order_list
            withContext(Dispatchers.Main) {
                // A null or empty list adds nothing, but the load-more state below is still
                // updated.
                if (!orderList.isNullOrEmpty()) {
                    dialog.adapter.addData(orderList)
                }

                // A true is_ended stops further paging; a null data object counts as more pages
                // remaining, so loadMoreComplete is called.
                if (data != null && data.is_ended) {
                    dialog.adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    dialog.adapter.loadMoreModule.loadMoreComplete()
                }
            }
        } else {
            ToastUtils.show(response?.msg)
            withContext(Dispatchers.Main) {
                // Steps page back, so a retry asks for the same page again.
                if (dialog.page > 1) dialog.page--
                dialog.adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

}
