package com.star.cosmo.wallet.arouter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.wallet.recharge.FirstChargePurchaseDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.blankj.utilcode.util.ActivityUtils

/**
 * The wallet's service for the first-charge gift: opens the first-charge purchase sheet on the
 * screen in front, where the user pays through the sheet's own Alipay or WeChat Pay path.
 */
@Route(path = "/module_wallet/FirstChargeWalletServiceImpl")
class FirstChargeWalletServiceImpl : IProvider {

    override fun init(context: Context?) {
    }

    /**
     * Shows the sheet for first-charge item [itemId], titled [goodsName] at [goodsPrice];
     * [onDismiss] runs when the sheet closes.
     */
    fun showFirstChargeWallet(goodsName: String, goodsPrice: String, itemId: Int, onDismiss: () -> Unit) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val dialog = FirstChargePurchaseDialog()
        dialog.arguments = Bundle().apply {
            putString("goodsName", goodsName)
            putString("goodsPrice", goodsPrice)
            putInt("itemId", itemId)
        }
        dialog.dismissListener = object : FirstChargePurchaseDialog.DismissListener {
            override fun onDismiss() = onDismiss()
        }
        dialog.show(activity.supportFragmentManager, "FirstChargePurchaseDialog")
    }
}
