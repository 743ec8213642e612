/*
 * Logs in with a phone number and SMS code and publishes the outcome through the view model's
 * LiveData fields instead of a callback: the user on success, otherwise a code and message pair.
 */
package app.account.sms

import account.loginWithSms
import kotlinx.coroutines.CoroutineScope
import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.flow.catch

class VerifySmsCodeCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val code: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // The request block's own receiver is also passed on to loginWithSms.
        repository.request { loginWithSms(phone, code, repository, this) }.catch {
            // Any flow failure becomes the fixed pair of -1 and a fixed message, and the stack
            // trace is printed.
            viewModel.mutableError.postValue(-1 to "网络异常")
            it.printStackTrace()
        }.collect {
            it.run {
                // code and msg here are the response's own fields
                if (code == 200) {
                    viewModel.mutableLoginUser.postValue(data)
                } else {
                    viewModel.mutableError.postValue(code to msg)
                }
            }
        }
    }
}
