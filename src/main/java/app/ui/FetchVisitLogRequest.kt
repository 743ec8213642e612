/*
 * Loads one page of visit-log entries (page size 20) through the view model's repository. It
 * writes the result into the same visitors and visitorsMessage state that FetchVisitorsRequest
 * uses.
 */
package app.ui

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

class FetchVisitLogRequest(private val viewModel: RelationshipViewModel, private val page: Int) {

    suspend fun fetch() {
        viewModel.repository
            .request { fetchVisitLogPage(viewModel.repository, page, 20) }
            .catch {
                Log.e("MineViewModel", it.message, it)
                viewModel.visitorsMessage.value = "网络异常"
            }
            .collect {
                // A code other than 200 shows msg and leaves the current visitors list unchanged.
                if (it.code != 200) viewModel.visitorsMessage.value = it.msg else viewModel.visitors.value =
                    it.data!!
            }
    }

}
