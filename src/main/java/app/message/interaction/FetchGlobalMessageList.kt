/*
 * Requests one page of global history messages and passes it to GlobalMessageListCollector, which
 * calls this function again until enough messages have been gathered.
 */
package app.message.interaction

import app.request.launchRequest
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch

fun SystemMessageViewModel.fetchGlobalMessageList(pullToRefresh: Boolean) {
    launchRequest(this) {
        repository.fetchGlobalHistoryMessageList()
            .catch {
                errorMessage.postValue(it.message)
            }
            .collect(GlobalMessageListCollector(this@fetchGlobalMessageList, pullToRefresh))
    }
}
