/*
 * Requests an SMS through updatePhoneSms using only the repository, with no phone argument, and
 * posts the String result or the failure to the callback.
 */
package app.account.sms

import account.updatePhoneSms
import kotlinx.coroutines.CoroutineScope
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

class UpdatePhoneSmsCoroutine(
    private val viewModel: SmsViewModel,
    private val callback: LiveRequestCallback<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // Same catch-then-collect order as its sibling coroutines, so a failure is posted in place
        // of any value.
        repository.request { updatePhoneSms(repository) }
            .catch { callback.postValue(it) }
            .collect {
                callback.postValue(it)
            }
    }
}
