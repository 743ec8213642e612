/*
 * Calls updatePhone with the current and new phone numbers through the view model's repository,
 * and reports each VerifyResult or the request's failure to one callback.
 */
package app.account.sms

import account.updatePhone
import account.VerifyResult
import kotlinx.coroutines.CoroutineScope
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

class UpdatePhoneCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val newPhone: String,
    private val callback: LiveRequestCallback<VerifyResult>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // Errors and results go to the same callback, so whatever handles that callback must deal
        // with both; catch only covers failures raised before collect.
        repository.request { updatePhone(phone, newPhone, repository) }
            .catch { callback.postValue(it) }
            .collect {
                callback.postValue(it)
            }
    }
}
