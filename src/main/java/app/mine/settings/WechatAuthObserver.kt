/*
 * Watches WeChat authorization replies and, when a reply carries an auth code, launches
 * AccessTokenCoroutine in the activity's CommonViewModel with a string resource, that view model
 * and the code.
 */
package app.mine.settings

import androidx.lifecycle.Observer
import app.ui2.AccessTokenCoroutine
import app.util.launchInViewModel
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import top.symimi.mycy.R

/**
 * 微信授权返回的数据监听器
 */
class WechatAuthObserver(
    private val activity: AdolescentModelActivity
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Any value other than a SendAuth.Resp, null included, makes this cast throw.
        val response = t as SendAuth.Resp
        // A missing or empty code launches nothing.
        if (response.code.isNotNullOrNotEmpty()) {
            (activity.`viewModel$delegate`.value as com.star.cosmo.common.ui.CommonViewModel).launchInViewModel(
                AccessTokenCoroutine(
                    activity.resources.getString(R.string.common_wechat2),
                    activity.`viewModel$delegate`.value as com.star.cosmo.common.ui.CommonViewModel,
                    response.code,
                )
            )
        }
    }
}
