/*
 * Sends a request for an SMS code for one phone number through the view model's repository, and
 * forwards the result or the failure to the callback.
 */
package app.account.sms

import account.smsCode
import kotlinx.coroutines.CoroutineScope
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

class SendSmsCodeCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val callback: LiveRequestCallback<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // Because catch comes before collect, it only handles failures from the request flow; an
        // error thrown while posting inside collect is not caught here.
        repository.request { smsCode(phone, repository) }
            .catch { callback.postValue(it) }
            .collect {
                callback.postValue(it)
            }
    }
}
