package listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.CombinedWithBanner
import app.home.HomeFragment
import app.home.LiveListWithBanner
import app.home.PartyHomeFragment
import app.util.launch

/**
 * Pull-to-refresh of the home pages with banners and room categories: loads them again for the
 * page it serves (a HomeFragment or a PartyHomeFragment); the refreshed list then stops the
 * spinner.
 */
class RefreshListener(private val fragment: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (fragment) {
            is HomeFragment -> {
                val viewModel = fragment.viewModel.value
                viewModel.launch { viewModel.LiveListWithBanner() }
            }
            is PartyHomeFragment -> {
                val viewModel = fragment.viewModel.value
                viewModel.launch { viewModel.CombinedWithBanner() }
            }
        }
    }
}
