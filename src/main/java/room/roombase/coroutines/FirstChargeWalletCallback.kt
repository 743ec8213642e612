/*
 * Acts as a charge listener for the first-charge dialog. It routes the chosen item's amount and id
 * to the wallet service. It passes the dialog's dismissal as the callback the service runs
 * afterwards.
 */
package room.roombase.coroutines

import app.dialog.FirstChargeDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl

/**
 * 提供首充钱包跳转的回调
 */
class FirstChargeWalletCallback(private val dialog: FirstChargeDialog) : FirstChargeDialog.ChargeListener {
    override fun onChargeSelected(item: FirstCharge.FirstChargeItem) {
        // Both labels come from recharge_amount. For example, 6 gives "6礼包" and "6元".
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
