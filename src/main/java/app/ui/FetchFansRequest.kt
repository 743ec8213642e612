/*
 * Loads one page of fans (page size 20) through the view model's repository and writes the outcome
 * into the view model's fans state.
 */
package app.ui

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

class FetchFansRequest(private val viewModel: RelationshipViewModel, private val page: Int) {

    suspend fun fetch() {

        viewModel.repository
            .request { fetchFansPage(viewModel.repository, page, 20) }
            .catch {
                Log.e("MineViewModel", it.message, it)
                viewModel.fansMessage.value = "网络异常"
            }
            .collect {
                // A code other than 200 shows the response msg. Only code 200 replaces the fans
                // list.
                if (it.code != 200) viewModel.fansMessage.value = it.msg else viewModel.fans.value =
                    it.data!!
            }
    }

}
