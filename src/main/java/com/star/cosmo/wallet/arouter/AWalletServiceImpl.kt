package com.star.cosmo.wallet.arouter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.wallet.recharge.RechargeDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.router.AWalletService

/**
 * The wallet's service for screens short of diamonds: opens the recharge sheet on the screen in
 * front; the sheet hands [observeBalance]'s callback a word each time it comes up, so the caller
 * loads its balance again.
 */
@Route(path = "/module_wallet/AWalletServiceImpl")
class AWalletServiceImpl : AWalletService {

    override fun init(context: Context?) {
    }

    override fun observeBalance(function1: (String) -> Unit) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        RechargeDialog(function1).show(activity.supportFragmentManager, "RechargeDialog")
    }
}
