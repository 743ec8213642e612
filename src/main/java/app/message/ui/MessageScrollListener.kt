/*
 * Requests older global messages when the list's first item becomes fully visible. It does nothing
 * while the activity is auto-scrolling or when the repository has no last message to page from.
 */
package app.message.ui

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.MessageActivityGlobalBinding
import com.star.cosmo.message.ui.global.GlobalMessageActivity

class MessageScrollListener(
    private val activity: GlobalMessageActivity,
) : RecyclerView.OnScrollListener() {

    /**
     * This runs on each scroll event, so the fetch can be requested again on every event while
     * item 0 stays fully visible.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        activity.apply {
            // Scrolling while autoScrollEnabled is set never starts a page load.
            if (autoScrollEnabled)return
            val mLinearLayoutManager =
                mBinding.recyclerView.layoutManager as LinearLayoutManager
            // 捕获最顶部条目位置，当滚动到第一个条目时
            // Without a cursor (the first load found no history) there is no older page to load.
            if (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && viewModel.repository.lastGlobalMsg != null) {
                Log.d("RecyclerView", "Scrolled to the first item")
                // 可以在这里加载更多数据
                viewModel.fetchGlobalMessageList(false)
            }
        }
    }
}
