/*
 * Loads one page of visitors (page size 20) through the view model's repository. A thrown error
 * yields a fixed network-error text; otherwise the response fills visitors or visitorsMessage.
 */
package app.ui

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

class FetchVisitorsRequest(private val viewModel: RelationshipViewModel, private val page: Int) {

    suspend fun fetch() {
        viewModel.repository
            .request { fetchVisitorsPage(viewModel.repository, page, 20) }
            .catch {
                Log.e("MineViewModel", it.message, it)
                viewModel.visitorsMessage.value = "网络异常"
            }
            .collect {
                // Only code 200 replaces visitors, and it asserts that data is non-null.
                if (it.code != 200) viewModel.visitorsMessage.value = it.msg else viewModel.visitors.value =
                    it.data!!
            }
    }

}
