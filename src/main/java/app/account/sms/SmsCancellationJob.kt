/*
 * Runs the cancellation request and posts either its failure or each emitted result to the
 * callback typed for VerifyResult.
 */
package app.account.sms

import account.cancellation
import account.VerifyResult
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

internal suspend fun SmsViewModel.cancellation(liveRequestCallback: LiveRequestCallback<VerifyResult>) {
    repository.request { cancellation(repository, this) }
        .catch {
            // The failure is logged before being handed to the callback.
            it.printStackTrace()
            liveRequestCallback.postValue(it)
        }
        .collect {
            liveRequestCallback.postValue(it)
        }
}
