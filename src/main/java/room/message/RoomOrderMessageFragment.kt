/*
 * Shows a paged list of notices in a RecyclerView, backed by RoomMessageViewModel. Each resume,
 * and each order event while the list is scrolled to the top, resets pageNumber to 1 and launches
 * LoadNoticeListCoroutine through loadMessages. Results come back through viewModel.noticeList,
 * whose observer in setupListeners fills the adapter and settles the load-more state. setupViews
 * must attach the adapter before observeViewModel registers its load-more listener.
 */
package room.message

import app.account.NoticeClickHandler
import app.chat.ui.SystemOrderMessageAdapter
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.star.cosmo.common.event.OrderEvent
import com.star.cosmo.common.view.SpaceItemDecoration
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import com.star.cosmo.room.view.SmoothScrollLayoutManager
import app.databinding.MessagePageBinding
import views.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import annotations.FragmentRegistration
import app.room.NoticeDiffCallback
import app.message.ui.ActionClickListener
import app.util.launch

@FragmentRegistration
class RoomOrderMessageFragment : HiltBaseVmFragment<MessagePageBinding, RoomMessageViewModel>() {

    private companion object {
        const val ZERO = 0
    }

    private val orderAdapter by lazy { SystemOrderMessageAdapter() }
    private val viewModel: RoomMessageViewModel by viewModels()
    /**
     * This is the page that loadMessages asks for. When it is 1, the next notice list replaces the
     * adapter's rows instead of adding to them.
     */
    @JvmField var pageNumber = 1
    /**
     * Cleared each time a non-null notice list arrives, whether or not more pages remain.
     */
    @JvmField var isLoading = false

    override fun createBinding(): MessagePageBinding = MessagePageBinding.inflate(layoutInflater)

    override fun setupViews(binding: MessagePageBinding) {
        val globalBinding = this.binding!!
        globalBinding.countText.setOnClickListener(ActionClickListener(this, 5))
        //设置recyclerView
        binding.listView.apply {
            adapter = this@RoomOrderMessageFragment.getAdapter()
            layoutManager = SmoothScrollLayoutManager(activity)
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(8.0f)))
        }

        getAdapter().apply {
            setDiffCallback(NoticeDiffCallback())
            setEmptyView(View(requireContext()))

            setOnItemChildClickListener(NoticeClickHandler())
        }

    }

    override fun setupListeners() {
        viewModel.noticeList.observe(this, FunctionObserver {
            if (it != null) {
                val pair = it as Pair<Boolean, List<com.star.cosmo.common.bean.NoticeBean>>
                // Clearing and notifying first makes setDiffNewData compare against an empty list,
                // so rows from earlier pages do not survive a reload.
                if (pageNumber == 1) {
                    getAdapter().data.clear()
                    getAdapter().notifyDataSetChanged()
                }
                // A true first element stops further load-more calls. False marks this load
                // complete so the next one can fire.
                if (pair.first) {
                    getAdapter().loadMoreModule.loadMoreEnd(false)
                } else {
                    getAdapter().loadMoreModule.loadMoreComplete()
                }
                getAdapter().setDiffNewData(pair.second.toMutableList())
                isLoading = false
            }
        })
    }


    override fun observeViewModel() {
        getAdapter().loadMoreModule.setOnLoadMoreListener(RoomOrderLoadMoreListener(this))
    }


    fun loadMessages(page: Int) {
        viewModel.launch { LoadNoticeListCoroutine(viewModel, page).run() }
    }


    /**
     * Every return to the fragment starts again from the first page.
     */
    override fun onResume() {
        super.onResume()

        pageNumber = 1
        loadMessages(pageNumber)
    }

    fun getAdapter(): SystemOrderMessageAdapter {
        return orderAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderEvent(event: OrderEvent) {
        val linearLayoutManager =
            binding!!.listView.layoutManager as LinearLayoutManager
        // Page 1 is reloaded only when the first item is visible. Otherwise countText is shown
        // with its hint text and the list is left as it is.
        if (linearLayoutManager.findFirstVisibleItemPosition() != ZERO) {
            ViewUtils.setVisible(binding!!.countText.apply {
                text = "新消息"
            }, true)
        } else {
            pageNumber = 1
            loadMessages(pageNumber)
        }
    }

}
