package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.RecommendPageFragment
import app.home.loadPartyList
import app.home.loadQuickList

/**
 * Pull-to-refresh of the home recommend page (type 1): loads the header rows and the first page of
 * rooms again; the quick-list observer then clears the list and stops the spinner.
 */
class SwipeRefreshListener(private val target: Any, private val type: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (type) {
            1 -> {
                val viewModel = (target as RecommendPageFragment).viewModel
                viewModel.page = 1
                viewModel.recommendMap.clear()
                viewModel.loadQuickList()
                viewModel.loadPartyList()
            }
        }
    }
}
