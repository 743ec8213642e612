/*
 * Lists one goods type of the decoration shop in a three-column grid paged by twenty. Refresh
 * resets page to 1 and load-more advances it, each calling fetchData; decorationList answers
 * replace the rows on page 1 and append on later pages, while any selectedName value stops the
 * spinners and rolls back a pending load-more. A buy-panel tap opens a purchase sheet for that
 * row.
 */
package app.mine.decoration;

import androidx.fragment.app.viewModels;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drake.statelayout.Status;
import com.star.cosmo.common.view.GridSpacingDecoration;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;

import viewmodel.BaseViewModel;
import app.binding.CommonFragmentBinding;
import com.blankj.utilcode.util.SizeUtils
import kotlin.properties.Delegates;

open class DecorationShopFragment : HiltBaseFragment<CommonFragmentBinding, BaseViewModel>() {

    companion object {
        /**
         * Sets goodsType before the fragment is used; the notNull delegate throws
         * IllegalStateException if it is read before being set.
         */
        fun newInstance(goodsType: Int): DecorationShopFragment {
            val fragment = DecorationShopFragment()
            fragment.goodsType = goodsType
            return fragment
        }
    }

    val items = ArrayList<DecorationItem>()

    private val adapter = DecorationShopAdapter()

    /**
     * 1-based page the next fetchData asks for, exposed as a plain JVM field.
     */
    @JvmField var page = 1

    private var goodsType: Int by Delegates.notNull()

    val viewModel by viewModels<DecorationViewModel>()

    override fun createBinding(): CommonFragmentBinding {
        return CommonFragmentBinding.inflate(layoutInflater)
    }

    override fun setupViews(binding: CommonFragmentBinding) =
        binding.run {
            recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
            recyclerView.addItemDecoration(GridSpacingDecoration(3, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), SizeUtils.dp2px(20f)))
            // Gives the adapter the items list itself, so the observers' clear and addAll change
            // its rows and only a notify has to follow.
            @Suppress("UNCHECKED_CAST") adapter.setNewInstance(items as MutableList<Any>)
            adapter.loadMoreModule.setOnLoadMoreListener {
                page++
                fetchData()
            }
            recyclerView.adapter = adapter
            // Stays off until a first page comes back with at least 20 rows.
            adapter.loadMoreModule.isEnableLoadMore = false

            swipeRefreshLayout.setOnRefreshListener {
                page = 1
                fetchData()
            }

            // Passes the row's id, icon, price and name as strings to the purchase sheet, whose
            // listener gets this fragment and the row position.
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == top.symimi.mycy.R.id.buyPanel) app.dialog.PurchaseSheet().also { sheet -> sheet.arguments = android.os.Bundle().apply { putString("goodsId", items[position].id.toString()); putString("goodsIconUrl", items[position].goodsIcon); putString("goodsPrice", items[position].price.toString()); putString("goodsName", items[position].goodsName) }; sheet.listener = DecorationConfirmListener(this@DecorationShopFragment, position) }.show(childFragmentManager, null)
            }
        }

    override fun setupListeners() {
        viewModel.decorationList.observe(this) { data ->
            data ?: return@observe
            if (mBinding.swipeRefreshLayout.isRefreshing) {
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
            if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreComplete()
            }
            if (page == 1) {
                if (data.isNotEmpty()) {
                    // A full first page may have more behind it: 20 rows turn load-more on, then a
                    // next page of 7 lands at positions 20 to 26 and, being under 20, ends it.
                    if (data.size >= 20) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                    }
                    mBinding.stateLayout.showContent()
                } else {
                    mBinding.stateLayout.showEmpty()
                }
                items.clear()
                if (data.isEmpty()) {
                    adapter.notifyDataSetChanged()
                }
            }

            if (data.size < 20) {
                adapter.loadMoreModule.loadMoreEnd()
            }

            if (data.isNotEmpty()) {
                items.addAll(data)
                if (page == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    // Positions passed are taken from the list after addAll, so the start index is
                    // the first new one, the size before addAll.
                    adapter.notifyItemRangeInserted(items.size - data.size, data.size)
                }
            }
        }

        viewModel.selectedName.observe(this) {
            it ?: return@observe
            if (mBinding.swipeRefreshLayout.isRefreshing) {
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
            if (adapter.loadMoreModule.isLoading) {
                // A failed load-more undoes its page step, so the next attempt asks for the same
                // page again.
                page--
                adapter.loadMoreModule.loadMoreFail()
            }
            // Only a first load still in the loading state turns into the error view; later
            // failures keep the rows already shown.
            if (mBinding.stateLayout.status == Status.LOADING) {
                mBinding.stateLayout.showError()
            }
        }
    }

    override fun observeViewModel() {
        fetchData()
        // Sets the loading state that the selectedName observer checks before it shows the error
        // view.
        mBinding.stateLayout.showLoading()
    }

    fun fetchData() {
        viewModel.getGoodsData(goodsType, page)
    }
}
