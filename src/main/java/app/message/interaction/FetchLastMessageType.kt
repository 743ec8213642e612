/*
 * Fetches the last message type and reports it to the callback; a thrown error is also posted to
 * that same callback rather than shown or stored.
 */
package app.message.interaction

import app.request.launchRequest
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch

fun SystemMessageViewModel.fetchLastMessageType(callback: LiveRequestCallback<Int>) {
    launchRequest(this) {
        repository.fetchLastMessageType()
            .catch {
                callback.postValue(it)
            }
            .collect(LastMessageTypeCollector(callback))
    }
}
