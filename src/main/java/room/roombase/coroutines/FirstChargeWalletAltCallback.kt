/*
 * When an item is picked in the first-charge dialog, fetches the wallet service through its
 * ARouter path and shows a wallet labelled from the item's recharge amount. The dialog is
 * dismissed only when the service invokes the trailing callback.
 */
package room.roombase.coroutines

import app.dialog.FirstChargeDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl

/**
 * 首充钱包跳转回调
 */
class FirstChargeWalletAltCallback(private val dialog: FirstChargeDialog) :
    FirstChargeDialog.ChargeListener {
    override fun onChargeSelected(item: FirstCharge.FirstChargeItem) {
        // The cast fails at runtime if this route does not resolve to that implementation.
        val provider = ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl")
            .navigation() as FirstChargeWalletServiceImpl
        provider.showFirstChargeWallet(
            "${item.recharge_amount}礼包",
            "${item.recharge_amount}元",
            item.first_recharge_id
        ) {
            dialog.dismiss()
        }
    }
}
