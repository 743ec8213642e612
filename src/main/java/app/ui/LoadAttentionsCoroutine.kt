/*
 * Loads one page of followed users, always 20 per page, and writes the data to attentions or an
 * error text to attentionsMessage.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

internal suspend fun CoroutineScope.loadAttentions(viewModel: RelationshipViewModel, page: Int) {
    viewModel.repository.request {
        fetchAttentionsPage(viewModel.repository, page, 20)
    }.catch {
        Log.e("MineViewModel", it.message, it)
        viewModel.attentionsMessage.value = "网络异常"
    }.collect {
        // 200 is the success code; anything else carries an error message
        if (it.code != 200) {
            viewModel.attentionsMessage.value = it.msg
        } else {
            viewModel.attentions.value = it.data!!
        }
    }
}
