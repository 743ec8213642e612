/*
 * Shows the first-charge success dialog at most once per logged-in user, keeping a per-user
 * boolean flag in the default MMKV store and hosting the dialog on the activity's fragment
 * manager.
 */
package com.star.cosmo.main.ui

import app.dialog.FirstChargeSuccessDialog
import app.profile.ProfileMapper
import app.user.LoginManager
import com.star.cosmo.common.event.FirstChargeEvent
import com.tencent.mmkv.MMKV
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class MainActivityFirstChargeDialog(val event: FirstChargeEvent, val activity: MainActivity) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // With no login info or no user id the id falls back to 0, so all such cases share a
        // single flag.
        val userId = LoginManager.UserInfoStore.getInstance().getLoginUserInfo()?.userInfo?.user_id ?: 0
        // For user 42 the key is "already_show_42"; a missing key decodes as false, so the dialog
        // shows.
        val alreadyShow = "already_show_" + userId.toString()
        if (!MMKV.defaultMMKV().decodeBool(alreadyShow)) {
            // The flag is written before the dialog is built, so a failure while showing still
            // counts as shown.
            MMKV.defaultMMKV().encode(alreadyShow, true)
            val firstChargeDialog = FirstChargeSuccessDialog.Factory.create(event.firstChargeBean)
            firstChargeDialog.show(activity.supportFragmentManager, firstChargeDialog.tag)
        }
    }
}
