package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.dialog.ActionClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * Gift panel of a one-to-one chat: five pages (gifts, boxes, relation gifts, noble gifts, bag),
 * a count picker and a send button that gives the chosen gift to [userId]; a sent gift is handed
 * to [mGiftInterface].
 */
class GiftDialog(
    @JvmField val activityContext: Activity,
    private val userId: Int,
    @JvmField var mGiftInterface: GiftInterface?
) : BottomPopupView(activityContext) {

    /** Hears the gift just sent (its selectNum holds the count). */
    interface GiftInterface {
        fun onSelectGift(gift: GiftListBean.Gift?)
    }

    @JvmField var mChatCommonRepository: ChatCommonRepository? = null
    @JvmField var num = 1
    @JvmField var numSelect: TextView? = null
    private var selectedGift: GiftListBean.GiftListBeanItem? = null
    private var shownBefore = false
    private val pages = MutableList(5) { mutableListOf<GiftListBean.GiftListBeanItem>() }

    override fun getImplLayoutId(): Int = R.layout.chat_dialog_gift

    override fun onCreate() {
        super.onCreate()
        mChatCommonRepository = ChatCommonRepository(activityContext)
        numSelect = findViewById(R.id.tv_num)
        numSelect?.setOnClickListener { v ->
            val popup = NumSelectAttachPopup(activityContext)
            val onPicked = GiftDialogShowNumberSelectClosure1x1(this)
            popup.setCallback { value ->
                popup.dismiss()
                // the empty entry is the custom count: typed in GiftNumInputDialog
                if (value.isNotEmpty()) onPicked(value)
                else XPopup.Builder(activityContext).asCustom(GiftNumInputDialog(activityContext).apply { setOnClick { onPicked(it) } }).show()
            }
            XPopup.Builder(activityContext).atView(v).asCustom(popup).show()
        }
        findViewById<TextView>(R.id.tv_send).setOnClickListener(ActionClickListener(this, 5))
        giftIndex()
    }

    override fun onShow() {
        super.onShow()
        // The first show is loaded by onCreate; later shows refresh the gifts and the bag.
        if (shownBefore) giftIndex2() else shownBefore = true
    }

    /** The pages copy their lists when they are made, so the pager is rebuilt after each load. */
    private fun showPages() {
        selectedGift = null
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            GiftAdapter(activityContext as FragmentActivity, pages) { selectedGift = it }
    }

    /** Loads every page: the gift index, the relation gifts and the bag. */
    private fun giftIndex() {
        lifecycleScope.launch {
            val gifts = async(block = GiftDialogGiftIndexResponseClosure1x1(this@GiftDialog))
            val relation = async(block = GiftDialogGiftIndexResponse3Closure1x1(this@GiftDialog))
            val bag = async(block = GiftDialogGiftIndexResponse2Closure1x1(this@GiftDialog))
            val index = gifts.await()
            if (index?.code != 200) {
                ToastUtils.show(index?.msg)
                return@launch
            }
            index.data?.let { data ->
                pages[0].replaceWith(data.gift.filter { it.nobel_level == 0 && it.genre != 7 }.map { GiftListBean.GiftListBeanItem(it, null) })
                pages[1].replaceWith(data.box.map { GiftListBean.GiftListBeanItem(null, it) })
                pages[3].replaceWith(data.gift.filter { it.nobel_level > 0 }.map { GiftListBean.GiftListBeanItem(it, null) })
            }
            relation.await()?.takeIf { it.code == 200 }?.data?.let { data ->
                pages[2].replaceWith(data.gift.map { GiftListBean.GiftListBeanItem(it, null) })
            }
            showBag(bag.await()?.takeIf { it.code == 200 }?.data)
            showPages()
        }
    }

    /** A later show: the gift index again (its page keeps the old list unless it answers) and the bag. */
    private fun giftIndex2() {
        lifecycleScope.launch {
            val gifts = async(block = GiftDialogGiftIndex2ResponseClosure1x1(this@GiftDialog))
            val bag = async(block = GiftDialogGiftIndex2Response2Closure1x1(this@GiftDialog))
            gifts.await()?.takeIf { it.code == 200 }?.data?.let { data ->
                pages[0].replaceWith(data.gift.filter { it.nobel_level == 0 && it.genre != 7 }.map { GiftListBean.GiftListBeanItem(it, null) })
            }
            showBag(bag.await()?.takeIf { it.code == 200 }?.data)
            showPages()
        }
    }

    private fun showBag(bag: GiftListBean?) {
        bag ?: return
        pages[4].replaceWith(bag.gift.filter { it.bag_num > 0 }.map { GiftListBean.GiftListBeanItem(it, null, isFromBag = true) })
    }

    private fun MutableList<GiftListBean.GiftListBeanItem>.replaceWith(items: List<GiftListBean.GiftListBeanItem>) {
        clear()
        addAll(items)
    }

    /** The send button's click (app.dialog.ActionClickListener, kind 5). */
    fun sendGift() {
        val gift = selectedGift
        if (gift?.gift == null) {
            ToastUtils.show("请选择礼物")
            return
        }
        lifecycleScope.launch {
            GiftDialogGiftRewardClosure(gift, this@GiftDialog, mutableListOf(userId)).invoke(this)
        }
    }
}
