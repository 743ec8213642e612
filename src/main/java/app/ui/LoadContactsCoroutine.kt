/*
 * Loads one page of contacts, 20 per page; failures and non-200 codes set contactsMessage, success
 * sets contacts.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun CoroutineScope.loadContacts(viewModel: RelationshipViewModel, page: Int) {
    viewModel.repository.request {
        fetchContactsPage(viewModel.repository, page, 20)
    }.catch {
        // Unlike loadAttentions, the exception is not logged; only the fixed message is set.
        viewModel.contactsMessage.value = "网络异常"
    }.collect {
        // 200 is the success code; anything else carries an error message
        if (it.code != 200) {
            viewModel.contactsMessage.value = it.msg
        } else {
            viewModel.contacts.value = it.data!!
        }
    }
}
