/*
 * When run, hides the activity's llDanmu view; the binding is read only at run time.
 */
package com.star.cosmo.message.ui.global

import views.ViewUtils

class HideDanmuRunnable(private val activity: GlobalMessageActivity) : Runnable {
    override fun run() {
        val llDanmu = activity.mBinding.llDanmu
        ViewUtils.setVisible(llDanmu, false)
    }
}
