/*
 * Loads one page of interaction messages for the given parameters; a failure posts its message to
 * errorMessage, and results go through MessageListCollector to the view model's messages.
 */
package app.message.interaction

import app.request.launchRequest
import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch

fun SystemMessageViewModel.fetchMessageList(param: InterationListParam) {
    launchRequest(this) {
        repository.fetchInterationList(param)
            .catch {
                errorMessage.postValue(it.message)
            }
            .collect(MessageListCollector(this@fetchMessageList))
    }
}
