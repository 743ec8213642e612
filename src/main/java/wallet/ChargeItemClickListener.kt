/*
 * Handles taps on the recharge option list. It keeps the adapter items, the activity's
 * selectedCharge and the displayed rows consistent, so one option shows as chosen.
 */
package wallet

import android.view.View
import app.wallet.WalletChargeAdapter
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletActivityV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ChargeItemClickListener(private val activity: WalletActivityV2, private val adapter: WalletChargeAdapter) : OnItemClickListener {
    // Marks only the tapped charge as selected and remembers it on the activity.
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every other item's flag is rewritten too, so at most one charge stays selected. Every
        // item must be a ChargeList.Charge or the cast throws.
        quickAdapter.data.forEachIndexed { index, any ->
            (any as ChargeList.Charge).isSelect = index == position
        }
        activity.selectedCharge = quickAdapter.getItem(position) as ChargeList.Charge
        // A full refresh is needed because any row's selection flag may have changed, not only the
        // tapped row.
        adapter.notifyDataSetChanged()
    }
}
