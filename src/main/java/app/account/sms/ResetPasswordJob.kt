/*
 * Requests a password reset for the phone; code 200 publishes the VerifyResult to mutableResult,
 * any other code publishes the server message, and a failed request publishes fixed network-error
 * text.
 */
package app.account.sms

import account.resetPassword
import account.VerifyResult
import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun SmsViewModel.resetPassword(phone: String) {
    repository.request { resetPassword(phone, repository) }
        .catch {
            mutableMessage.value = "网络异常"
            it.printStackTrace()
        }
        .collect {
            when (it.code) {
                200 -> {
                    val data = it.data as VerifyResult
                    mutableResult.value = data
                }
                else -> mutableMessage.value = it.msg
            }
        }
}
