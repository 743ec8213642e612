/*
 * Handles list events for three screens, casting the one target to the type each callback needs.
 * Refresh needs a NoticeMessageActivity, item clicks a GiftListFragment and child clicks a
 * NumberListFragment, and a mismatched callback fails on the cast. Refresh goes back to page 1 and
 * fetches again. Gift clicks keep a single selection and report the item, and throttled number
 * clicks open a purchase sheet.
 */
package notice

import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.message.ui.notice.NoticeMessageActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import app.room.gift.GiftListFragment
import app.business.ui.NumberListFragment
import app.business.ui.PurchaseConfirmListener
import app.dialog.PurchaseSheet
import top.symimi.mycy.R

class ListItemClickHandler(private val target: Any) :
    com.chad.library.adapter.base.listener.OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val self = target as NoticeMessageActivity
        // The page is reset and pending load-more state is completed before the first page is
        // fetched again.
        self.page=1
        self.adapter.loadMoreModule.loadMoreComplete()
        self.apply { fetchNoticeMessageList(viewModel, page) }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = target as GiftListFragment
        val data = adapter.data as List<GiftListBean.GiftListBeanItem>
        // Because every flag is cleared first, the toggle always sets the clicked item to true,
        // leaving exactly one gift selected.
        data.forEach { it.isSelect = false }
        data[position].isSelect = !data[position].isSelect
        adapter.notifyDataSetChanged()
        val item = data[position]
        // When giftType is 4, the chosen gift is marked as coming from the bag before it is
        // reported.
        if (self.giftType == 4) {
            item.isFromBag = true
        }
        self.onGiftSelected?.invoke(item)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = target as NumberListFragment
        val currentTime = System.currentTimeMillis()
        val THROTTLE_INTERVAL = self.timeoutMillis
        // Clicks arriving within timeoutMillis of the last accepted click are dropped. For
        // example, with 500, a click at 1300 after one at 1000 is ignored. Only accepted clicks
        // update lastTimeMillis.
        if (currentTime - self.lastTimeMillis < THROTTLE_INTERVAL) return
    
        self.lastTimeMillis = currentTime
        when (view.id) {
            R.id.buyPanel -> {
                val bottomSheet = PurchaseSheet()
                val arguments = Bundle().apply {
                    putString("goodsId", self.items[position].id.toString())
                    putString("goodsIconUrl", self.items[position].number.toString())
                    putString("goodsPrice", self.items[position].priceItem?.price.toString())
                    putString("goodsName", self.items[position].priceItem?.days.toString())
                }
                bottomSheet.arguments = arguments
                // The sheet's listener keeps the sheet, the fragment and the clicked position for
                // the confirm step.
                bottomSheet.listener = PurchaseConfirmListener(bottomSheet, self, position)
                bottomSheet.show(self.requireActivity().supportFragmentManager, bottomSheet.tag)
            }
        }
    }
}
