/*
 * When a first-charge item is picked, the wallet service is fetched through ARouter and shown with
 * labels built from the item's amount, so an amount of 6 gives "6礼包" and "6元". The dialog is
 * dismissed only when the wallet invokes the trailing callback.
 */
package app.main

import app.dialog.FirstChargeDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl

class FirstChargePayCallback(
    val dialog: FirstChargeDialog,
) : FirstChargeDialog.ChargeListener {
    override fun onChargeSelected(item: FirstCharge.FirstChargeItem) {
        val service = ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl")
            .navigation() as FirstChargeWalletServiceImpl
        service.showFirstChargeWallet(
            "${item.recharge_amount}礼包",
            "${item.recharge_amount}元",
            item.first_recharge_id,
        ) {
            dialog.dismiss()
        }
    }
}
