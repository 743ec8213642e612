/*
 * Serves two unrelated click roles using an untyped owner and adapter, which each handler casts to
 * the type it needs. As a list item listener, it marks only the tapped charge as selected, stores
 * that charge on the RechargeDialog owner and redraws the whole WalletChargeAdapter. As a pop-menu
 * action, it passes the owner and adapter to MessageRecyclerView.c.
 */
package app.wallet.recharge

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.star.cosmo.wallet.bean.ChargeList
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu.ChatPopActivity
import app.wallet.WalletChargeAdapter

class MessagePopClickListener(
    private val owner: Any,
    private val adapter: Any
    ) : OnItemClickListener, ChatPopActivity.ChatPopMenuAction.OnClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val rechargeDialog = owner as RechargeDialog
        val chargeAdapter: WalletChargeAdapter = this.adapter as WalletChargeAdapter
        adapter.data.forEachIndexed { index, charge ->
            (charge as ChargeList.Charge).isSelect = index == position
        }
        rechargeDialog.selectedCharge = adapter.getItem(position) as ChargeList.Charge
        chargeAdapter.notifyDataSetChanged()
    }

    override fun onClick() {
        MessageRecyclerView.c(owner as MessageRecyclerView, adapter as TUIMessageBean)
    }
}
