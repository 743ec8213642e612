/*
 * Runs the phone check request and forwards either its failure or each emitted result to the
 * supplied callback.
 */
package app.account.sms

import account.checkPhone
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

internal suspend fun SmsViewModel.checkPhone(phone: String, liveRequestCallback: LiveRequestCallback<String>) {
    repository.request { checkPhone(phone, repository, this) }
        .catch {
            // Errors are handed to the callback and do not propagate.
            liveRequestCallback.postValue(it)
        }
        .collect {
            liveRequestCallback.postValue(it)
        }
}
