/*
 * Shows room notices in a list. onResume sets pageNumber to 1 and loadMessages runs
 * LoadNoticeListCoroutine, which publishes an (isEnd, list) pair to noticeList. The observer
 * clears rows on page 1, ends or completes load-more from isEnd, and diffs in the list. pageNumber
 * and isLoading are public fields that the load-more listener shares.
 */
package room.message

import android.view.View
import androidx.fragment.app.viewModels
import app.account.NoticeClickHandler
import app.chat.ui.SystemOrderMessageAdapter
import app.databinding.MessagePageBinding
import app.room.NoticeDiffCallback
import app.room.listeners.RoomSettingsClickListener
import app.util.launch
import com.blankj.utilcode.util.SizeUtils
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.view.SpaceItemDecoration
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import com.star.cosmo.room.view.SmoothScrollLayoutManager

/**
 * The notice page of the room's message pager: the official notices, page by page (load-more
 * through CountChangedListener); every resume starts again from page 1.
 */
class RoomNoticeFragment : HiltBaseVmFragment<MessagePageBinding, RoomMessageViewModel>() {

    companion object {
        const val ZERO = 0
    }

    private val viewModel: RoomMessageViewModel by viewModels()
    private val adapter by lazy { SystemOrderMessageAdapter() }

    /**
     * Sent as the coroutine's type: 1 clears the view model's buffer, and higher values append to
     * it.
     */
    @JvmField
    var pageNumber = 1

    /**
     * Blocks overlapping load-more requests. It is cleared only when noticeList emits, not when an
     * error is reported.
     */
    @JvmField
    var isLoading = false

    override fun createBinding(): MessagePageBinding = MessagePageBinding.inflate(layoutInflater)

    override fun setupViews(binding: MessagePageBinding) {
        binding.listView.adapter = adapter
        binding.listView.layoutManager = SmoothScrollLayoutManager(activity)
        binding.listView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(8.0f)))
        adapter.setDiffCallback(NoticeDiffCallback())
        // A blank view as the empty view, so an empty list shows nothing in place of the rows.
        adapter.setEmptyView(View(requireContext()))
        adapter.setOnItemChildClickListener(NoticeClickHandler())
        adapter.loadMoreModule.setOnLoadMoreListener(CountChangedListener(this))
        binding.countText.setOnClickListener(RoomSettingsClickListener(this, 4))
    }

    override fun observeViewModel() {
        viewModel.noticeList.observe(this) {
            if (it != null) {
                @Suppress("UNCHECKED_CAST")
                val pair = it as Pair<Boolean, List<NoticeBean>>
                // On page 1 the rows are cleared first, so the diff below compares against an
                // empty list.
                if (pageNumber == 1) {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                // pair.first is the response's isEnd: true stops load-more with its end view
                // shown, and false lets the next page be requested.
                if (pair.first) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // pair.second is the whole buffer built so far, not just this page, so the diff
                // covers the full list; the copy keeps the adapter off the view model's list.
                adapter.setDiffNewData(pair.second.toMutableList())
                isLoading = false
            }
        }
    }

    fun loadMessages(page: Int) {
        // The page is passed as the coroutine's type, so page 1 restarts the buffer.
        viewModel.launch { LoadNoticeListCoroutine(viewModel, page).run() }
    }

    override fun onResume() {
        super.onResume()
        pageNumber = 1
        loadMessages(pageNumber)
    }
}
