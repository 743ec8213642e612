/*
 * Runs the rebind request for the phone and posts either its failure or each emitted result to the
 * callback, so request errors do not propagate to the caller.
 */
package app.account.sms

import account.rebindSms
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

internal suspend fun SmsViewModel.rebindSms(phone: String, liveRequestCallback: LiveRequestCallback<String>) {
    repository.request { rebindSms(phone, repository, this) }
        .catch {
            liveRequestCallback.postValue(it)
        }
        .collect {
            liveRequestCallback.postValue(it)
        }
}
