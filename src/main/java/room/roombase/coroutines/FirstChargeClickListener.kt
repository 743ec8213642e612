/*
 * Handles a first-charge item picked in FirstChargeDialog by sending its amount and id to the
 * wallet module's service, which is found through ARouter.
 */
package room.roombase.coroutines

import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl
import app.dialog.FirstChargeDialog

class FirstChargeClickListener(
    val firstChargeDialog: FirstChargeDialog
) : FirstChargeDialog.ChargeListener {
    override fun onChargeSelected(item: FirstCharge.FirstChargeItem) {
        // 调用钱包模块的首充服务
        val isService = ARouter
            .getInstance()
            .build("/module_wallet/FirstChargeWalletServiceImpl")
            .navigation() as FirstChargeWalletServiceImpl

        // For an amount of 6, the service gets the labels "6礼包" and "6元" plus the item's
        // first_recharge_id.
        isService.showFirstChargeWallet(
            "${item.recharge_amount}礼包",
            "${item.recharge_amount}元",
            item.first_recharge_id
        ) {
            // This is the callback handed to the wallet service, so the dialog closes only when
            // the service invokes it.
            firstChargeDialog.dismiss()
        }
    }

}
