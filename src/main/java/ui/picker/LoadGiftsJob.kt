/*
 * Runs as a suspend block over a coroutine scope. It asks the server for the gift index, wraps
 * each returned gift as a grid item with no box, and puts the items into the dialog's adapter.
 */
package ui.picker

import app.room.dialog.GiftIndexFetcher
import com.star.cosmo.common.ktx.executeRequest
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtils

/** Loads the gift list (gift/index, box_category 0) into SelectWishGiftDialog's grid. */
class LoadGiftsJob(
    private val dialog: SelectWishGiftDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without the dialog's repository there is nothing to send the request through, so the job
        // ends without any request or toast.
        val repository = dialog.dialogAdapter ?: return
        val response = executeRequest(GiftIndexFetcher(repository, JSONObject().put("box_category", 0))::fetch)
        // A null response, or any code other than 200, shows the server's message as a toast
        // instead of the grid; a missing gift list gives an empty grid.
        if (response?.code == 200) {
            val gifts = response.data?.gift?.map { GiftListBean.GiftListBeanItem(gift = it, box = null) } ?: emptyList()
            dialog.adapter?.setList(gifts)
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}
