/*
 * Logs in by account and password; code 200 stores the returned user, while any other code or a
 * failed request stores a message in mutableCode.
 */
package app.account.sms

import account.loginByAccount
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.bean.LoginUserInfoBean
import kotlinx.coroutines.flow.catch

internal suspend fun SmsViewModel.loginByAccount(account: String, password: String) {
    repository.request { loginByAccount(account, password, repository, this) }
        .catch {
            mutableCode.value = "网络异常"
            it.printStackTrace()
        }
        .collect {
            when (it.code) {
                200 -> {
                    // A failed cast here is not handled by the catch above, which only sees
                    // upstream failures.
                    mutableLoginUser.value = it.data as LoginUserInfoBean
                }
                else -> mutableCode.value = it.msg
            }
        }
}
