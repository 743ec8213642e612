/*
 * Shows a paged three-column grid of gift wall items with pull-to-refresh and load-more. Each
 * request sends the current page and selectedId through the view model. Replies come back through
 * two LiveData observers, one for data and one for errors. The data observer ends any refresh or
 * load-more spinner, decides whether more pages may follow, and either replaces or extends the
 * list the adapter holds. Callers must set page before calling requestGifts, because the observer
 * reads page to tell a first page from a later one.
 */
package app.gift

import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.GridLayoutManager

import com.star.cosmo.common.view.GridSpacingDecoration
import com.star.cosmo.main.bean.GiftWallItem
import com.star.cosmo.main.gift.GiftWallActivity
import com.star.cosmo.main.ui.MainViewModel

import app.binding.CommonFragmentBinding
import app.main.fetchGiftWall

import app.util.launch

import com.drake.statelayout.Status

class GiftWallFragment : HiltFragmentBase<CommonFragmentBinding>() {

    companion object {
        const val FIRST_PAGE = 1
    }


    private val viewModel: MainViewModel by viewModels()
    /**
     * Page to ask for next. The observer compares it with FIRST_PAGE, so it must still hold the
     * page of the reply being handled.
     */
    @JvmField var page: Int = FIRST_PAGE
    /**
     * Passed unchanged to fetchGiftWall with each request and starts at -1.
     */
    var selectedId = -1
    /**
     * This is the same list instance given to the adapter, so it is changed in place and then
     * announced with notify calls.
     */
    private val gifts = ArrayList<GiftWallItem>()
    @JvmField val adapter = GiftWallAdapter()

    override fun createBinding(): CommonFragmentBinding {
        return CommonFragmentBinding.inflate(layoutInflater)
    }

    override fun CommonFragmentBinding.initView() {
        val extraPadding: Int = SizeUtils.dp2px(30f)
        recyclerView.apply {
            setPadding(0, 0, 0, extraPadding)
            layoutManager = GridLayoutManager(requireActivity(), 3)
            addItemDecoration(
                GridSpacingDecoration(
                    3,
                    SizeUtils.dp2px(6f),
                    SizeUtils.dp2px(6f),
                    SizeUtils.dp2px(19f)
                )
            )
            this@GiftWallFragment.adapter.setNewInstance(gifts)
            this@GiftWallFragment.adapter.loadMoreModule.setOnLoadMoreListener(GiftWallLoadMoreListener(this@GiftWallFragment))
            this.adapter = this@GiftWallFragment.adapter
            // Load-more stays off until a first page arrives with at least 20 items.
            this@GiftWallFragment.adapter.loadMoreModule.isEnableLoadMore = false
        }
        swipeRefreshLayout.let {
            it.setOnRefreshListener(GiftWallRefreshListener(this@GiftWallFragment))
        }
        adapter.setOnItemChildClickListener { _, _, _ -> }
    }

    override fun setupListeners() {
        viewModel.giftWallData.observe(this) {
            if (it == null) return@observe
            if (activity is GiftWallActivity) {
                (activity as GiftWallActivity).binding.countText.text = "${it.num}/${it.total}"
            }
            // A missing list is handled the same as an empty page.
            val data = it.list ?: emptyList()
            val swipeRefreshLayout = mBinding.swipeRefreshLayout
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
            adapter.loadMoreModule.apply {
                if (isLoading) {
                    loadMoreComplete()
                }

                if (page == FIRST_PAGE) {
                    if (data.isNotEmpty()) {
                        // A full page means more may follow
                        if (data.size >= 20) {
                            isEnableLoadMore = true
                        }
                        mBinding.stateLayout.showContent()
                    } else {
                        mBinding.stateLayout.showEmpty()
                    }
                    // The list is cleared only after the empty or content state is chosen, and it
                    // is refilled below, so a first-page reply replaces the old items instead of
                    // appending to them.
                    gifts.clear()
                }
                // A page with fewer than 20 items, such as 12, marks the end of the list. A page
                // of exactly 20 leaves load-more open for another request.
                if (data.size < 20) {
                    loadMoreEnd(false)
                }
                if (data.isNotEmpty()) {
                    gifts.addAll(data)
                    if (page == FIRST_PAGE) {
                        adapter.notifyDataSetChanged()
                    } else {
                        // The start position is computed after addAll, so it is taken back by the
                        // number of new items to point at the first new one.
                        adapter.notifyItemRangeInserted(gifts.size - data.size, data.size)
                    }
                }
            }

        }
        // Any error status stops refresh and load-more. The full-screen error appears only if the
        // state layout is still showing loading, which is the case while the first load is
        // pending.
        viewModel.stringStatus.observe(this) {
            if (it == null) return@observe

            val swipeRefreshLayout = mBinding.swipeRefreshLayout
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
            adapter.loadMoreModule.apply {
                if (isLoading) {
                    loadMoreFail()
                    // The failed page is taken back, so a tap on the retry row asks for it again.
                    page--
                }
                if (mBinding.stateLayout.status == Status.LOADING) {
                    mBinding.stateLayout.showError()
                }
            }
        }
    }


    override fun observeViewModel() {
        requestGifts()
        mBinding.stateLayout.showLoading()
    }

    fun requestGifts() {
        val model = viewModel
        // Page and selectedId are read here, so the coroutine uses their values from the moment of
        // the call, not values set later.
        val page = this.page
        val selectedId = this.selectedId
        model.launch {
            model.fetchGiftWall(page, selectedId)
        }
    }



}
