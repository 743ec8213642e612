/*
 * When the purchase sheet is confirmed, this shows the activity's loading dialog. It then launches
 * a purchase of the item at the stored position, and results go to PurchaseRequestCallback.
 */
package app.mine.decoration

import app.dialog.PurchaseSheet
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.DecorationItem
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import app.util.launch

class DecorationConfirmListener (
    private val fragment: DecorationShopFragment,
    private val position: Int
) : PurchaseSheet.PurchaseListener {
    override fun confirm() {
        // The cast requires the fragment to be hosted by DecorationActivity, whose loading dialog
        // is shown next.
        val activity = fragment.requireActivity() as DecorationActivity
        val item: DecorationItem = fragment.items[position]
        activity.loadingDialog.toggleVisibility(true)
        val goodsId = item.id
        fragment.viewModel.launch { GoodsBuyer(fragment.viewModel, goodsId, PurchaseRequestCallback(activity)).buy() }
    }
}
