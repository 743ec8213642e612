/*
 * Runs a global chat screen: a RecyclerView of messages, a pinned top-message bar, a headline-grab
 * counter with an award banner, and a danmaku overlay for floating text. launchFlows starts the
 * SystemMessageViewModel fetches, and observeLiveData turns each result into list updates or
 * banner changes. globalMessages carries a Pair whose first value, from 1 to 4, picks between
 * initial load, sent, load more and incoming. Sticky EventBus events on the main thread deliver
 * live group messages, which are added to the list, shown as danmaku, or cause a refetch. Delayed
 * hide runnables are tracked for cancellation in onDestroy, and the panel helper built in onStart
 * reads scrollOffset, which a scroll listener keeps current.
 */
package com.star.cosmo.message.ui.global

import app.chat.ui.GlobalMessageAdapter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.effective.android.panel.view.panel.PanelView
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.bean.DanmuBean
import com.star.cosmo.common.event.TopMsgEvent
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.common.ui.StickerView
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.bean.BusinessMessage
import com.tencent.qcloud.tuikit.tuichat.bean.StickerMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMsg
import kotlin.collections.listOf
import app.base.AppContext
import databinding.MessageActivityGlobalBinding
import views.setVisible
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.Duration
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.SpecialDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.ui.widget.DanmakuView
import app.message.ui.ActionClickListener
import app.message.ui.BanMicClickListener
import messaging.BaseBindingActivity
import app.message.ui.CountDownClickListener
import messaging.DanmakuCacheStuffer
import messaging.DanmakuParser
import app.message.ui.DanmakuRefreshListener
import app.message.ui.DecomposeSuccessClickListener
import app.message.ui.DialogClickListenerFour
import app.message.ui.DialogClickListenerThree
import app.message.ui.MessageScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.effective.android.panel.PanelSwitchHelper
import annotations.FragmentRegistration
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import top.symimi.mycy.R
import ui.ScrollListRunnable
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import java.util.Collections
import kotlin.random.Random

@FragmentRegistration
@Route(path = "/module_message/GlobalMessageActivity")
class GlobalMessageActivity : BaseBindingActivity<MessageActivityGlobalBinding>() {
    /**
     * Because the subscription is sticky, a TopMsgEvent posted before this activity registered is
     * still delivered. The event's content is ignored: it only triggers a refetch, and the result
     * comes back through the topMsg observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGroupMsgEvent(msg: TopMsgEvent) {
        viewModel.fetchTopMsg()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun inflateBinding() = MessageActivityGlobalBinding.inflate(layoutInflater)

    val messageAdapter = GlobalMessageAdapter()
    val danmakuContext = DanmakuContext.create()
    /**
     * Assigned in initViews, so any use before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Built once in onStart. The null check there keeps later onStart calls from building a second
     * helper.
     */
    var panelSwitchHelper: PanelSwitchHelper? = null
    var autoScrollEnabled = true
    var danmakuHelper: DanmakuParser? = null
    var danmakuView: DanmakuView? = null
    /**
     * Gap in pixels between the bottom of the last visible item and the list's inner bottom edge.
     * The onStart scroll listener writes it, and getScrollDistance subtracts it, so the content
     * moves only by the part a panel really covers. For example, a default distance of 600 and an
     * offset of 200 gives 400.
     */
    var scrollOffset = 0
    /**
     * create_time of the last accepted top message. A message with a smaller create_time is
     * ignored by the topMsg observer.
     */
    var lastTopMsgTime = 0
    /**
     * Created lazily by showDanmaku. Its text size is set only at creation, so it keeps the
     * density measured on the first call.
     */
    var textPaint: Paint? = null
    /**
     * Delayed runnables posted on llTop or llDanmu. The list does not record which view each one
     * went to, so onDestroy removes every entry from both views.
     */
    private val pendingRunnables = mutableListOf<Runnable>()

    val logTag = GlobalMessageActivity::class.java.simpleName

    val viewModel by viewModels<SystemMessageViewModel>()

    /**
     * Runs with the binding as receiver, so bare names like ivQuestion are binding views. This
     * scroll listener is the first of two on recyclerView; onStart adds the second, which tracks
     * scrollOffset.
     */
    override fun MessageActivityGlobalBinding.initViews() {
        ImmersionBar.with(this@GlobalMessageActivity).apply {
            statusBarColor(R.color.common_033D4E)
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            init()
        }
        mBinding.recyclerView.adapter = messageAdapter
        mLinearLayoutManager = LinearLayoutManager(AppContext.context)
        mBinding.recyclerView.layoutManager = mLinearLayoutManager
        mBinding.recyclerView.addOnScrollListener(MessageScrollListener(this@GlobalMessageActivity))
        ivQuestion.setColorFilter(Color.WHITE)
        emotionBtn.setColorFilter(Color.WHITE)
        bindDanmuView()
        tvSendDanmu.setOnClickListener(ActionClickListener(this@GlobalMessageActivity, 0))
        tvSendTop.setOnClickListener(BanMicClickListener(this@GlobalMessageActivity, 0))
        send.setOnClickListener(DialogClickListenerThree(this@GlobalMessageActivity, 0))
        ivQuestion.setOnClickListener(DialogClickListenerFour(this@GlobalMessageActivity, 0))
        mBinding.toolbar.setNavigationOnClickListener(CountDownClickListener(this@GlobalMessageActivity, 0))
        ivClose.setOnClickListener(DecomposeSuccessClickListener(this@GlobalMessageActivity, 0))
    }

    /**
     * Scrolling right-to-left danmaku are limited to 5 lines, and overlap is prevented for both
     * scrolling and fixed-top types. Text gets a stroke of width 3, and duplicate merging is
     * turned off. The parser is created inside the apply block, so it exists before prepare
     * receives it together with the context.
     */
    private fun bindDanmuView() {
        danmakuView = mBinding.svDanmaku
        val maxLinesPair = hashMapOf<Int, Int?>(BaseDanmaku.TYPE_SCROLL_RL to 5)
        val ltInt = hashMapOf<Int, Boolean?>(BaseDanmaku.TYPE_SCROLL_RL to true)
        ltInt[BaseDanmaku.TYPE_FIX_TOP] = true
        val overlappingEnablePair2 = ltInt
        val str = floatArrayOf(3f)
        danmakuContext.apply {
            setDanmakuStyle(
                IDisplayer.DANMAKU_STYLE_STROKEN,
                *str
            ).setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(DanmakuCacheStuffer(), null)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair2)
                .setDanmakuMargin(40)
            danmakuHelper = DanmakuParser()

        }
        danmakuView?.apply {
            this.prepare(danmakuHelper, danmakuContext)
            enableDanmakuDrawingCache(true)
            this.setCallback(DanmakuRefreshListener(this@GlobalMessageActivity))
        }
    }

    override fun observeLiveData() {
        viewModel.globalMessages.observe(this) {
            if (it == null) return@observe
            Log.i(logTag, "new msg size:${it.second.size}")
            // Codes 1 and 3 reverse the list in place before adding it. Code 1 appends it and code
            // 3 inserts it at index 0, so an older page lands above the rows already shown.
            when (it.first) {
                // 首次加载
                1 -> {
                    Collections.reverse(it.second)
                    it.second.let { msgList ->
                        messageAdapter.addData(msgList)
                    }
                    scrollListToBottom()
                    // Posted after the scroll request, so the runnable runs once the first page
                    // has been laid out.
                    mBinding.recyclerView.post(ResetFlagRunnable(this))
                }

                // 发送成功
                2 -> {
                    it.second.let { msgList ->
                        messageAdapter.addData(msgList)
                    }
                    // A send result also clears the input field, then scrolls so the new message
                    // is visible.
                    mBinding.editText.setText("")
                    scrollListToBottom()
                }

                // 加载更多
                3 -> {
                    Collections.reverse(it.second)
                    it.second.let { msgList ->
                        messageAdapter.addData(0, msgList)
                    }
                }

                // 收到新消息
                4 -> {
                    val linearLayoutManager =
                        mBinding.recyclerView.layoutManager as LinearLayoutManager
                    // The check runs before addData, so it asks whether the user was already at
                    // the end. With 20 items, a last visible position of 19 scrolls down, while 12
                    // leaves the view where the user put it. The scroll is posted, so it still
                    // runs after the add.
                    if (linearLayoutManager.findLastVisibleItemPosition() == messageAdapter.itemCount - 1) {
                        scrollListToBottom()
                    }
                    it.second.let { msgList ->
                        messageAdapter.addData(msgList)
                    }
                }
            }
        }

        viewModel.topMsg.observe(this) {
            if (it == null) return@observe
            // A create_time of 0 always passes, even when lastTopMsgTime is larger. end_time is
            // compared with the current time in seconds.
            if (lastTopMsgTime <= it.create_time || it.create_time == 0) {
                lastTopMsgTime = it.create_time
                val end = it.end_time
                val currentTime = (System.currentTimeMillis() / 1000).toInt()
                if (end > currentTime) {
                    mBinding.llTop.setVisible(true)
                    val expiry = LoadMessagesRunnable(this)
                    pendingRunnables.add(expiry)
                    // The delay is the remaining seconds plus half a second, in milliseconds. An
                    // end 100 s ahead gives 100500 ms, after which LoadMessagesRunnable runs.
                    mBinding.llTop.postDelayed(
                        expiry,
                        ((end - currentTime) * 1000 + 500).toLong()
                    )
                } else {
                    mBinding.llTop.setVisible(false)

                }
                // The listener, avatar, name and content are set even when the bar was just
                // hidden, so the views always hold the latest accepted message.
                mBinding.llTop.setOnClickListener(PersonalHomeClickListener(it, this))
                loadAvatar(mBinding.ivAvatar, it.avatar)
                mBinding.tvName.text = it.nickname
                mBinding.tvContent.text = "${it.content}"
            }
        }

        viewModel.grabHeadline.observe(this) {
            if (it == null) return@observe
            mBinding.tvDanmuNum.setVisible(it.is_active)
            mBinding.tvDanmuNum.text =
                "本轮参与${it.round_grab_headlines_num}"
        }
        viewModel.danmuInfo.observe(this) {
            if (it == null) return@observe
            // Milliseconds left until ten minutes after create_time (seconds). A record created 4
            // minutes ago gives about 360000, and the banner and its hide timer are set up only
            // when more than one second is left.
            val add = it.create_time * 1000 + 10 * 60 * 1000 - System.currentTimeMillis()
            if (add > 1000) {
                val show =
                    !MMKV.defaultMMKV().decodeBool("danmu_close_key${it.round_start_time}")
                mBinding.llDanmu.setVisible(show)
                val content = buildString {
                    append("恭喜")
                    append(it.award_user_name)
                    append("成为")
                    append(it.round)
                    append("轮次抢头条幸运用户,奖励")
                    // The text is built from the first entry of award_info only.
                    append(it.award_info[0].award_name)
                    append("(${it.award_info[0].award_price}钻石)")
                }
                mBinding.tvDanmuInfo.text = content
                if (show) {
                    val hide = HideDanmuRunnable(this)
                    pendingRunnables.add(hide)
                    // Hides the banner when the ten-minute window ends. No timer is posted when
                    // the banner starts hidden.
                    mBinding.llDanmu.postDelayed(
                        hide, add
                    )
                }
            }
        }

    }

    /**
     * Each fetch reports back through a LiveData observed in observeLiveData, so the UI updates
     * there and not here.
     */
    override fun launchFlows() {
        viewModel.fetchTopMsg()
        viewModel.fetchGlobalMessageList(true)
        viewModel.fetchGrabHeadlinesIndex()
        viewModel.fetchGrabHeadlinesAward()
    }


    /**
     * Setting LiveData.value directly needs the main thread, which ThreadMode.MAIN ensures. Custom
     * data is read as UTF-8 JSON and first tried as a sticker; a positive sticker id makes it an
     * incoming list item (code 4). Otherwise businessType 33 parses attach as a DanmuBean, updates
     * the counter and floats its content, and 36 refetches the award. Custom data matching none of
     * these is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGroupMsgEvent(msg: GroupMsg) {
        Log.d(logTag, "onGroupMsgEvent: $msg")
        val message = msg.msg
        try {
            if (message.customElem != null && message.customElem.data != null) {
                val customData = String(message.customElem.data, Charsets.UTF_8)
                val sticker = GsonUtils.fromJson(customData, StickerMessage::class.java).sticker
                if (sticker != null && sticker.id > 0) {
                    viewModel.globalMessages.value = Pair(4, listOf(msg.msg))
                    return
                }
                val tim = GsonUtils.fromJson(customData, BusinessMessage::class.java)
                if (tim != null) {
                    if (tim.command.businessType == 33) {
                        val danmuBean = GsonUtils.fromJson(tim.command.data.attach, DanmuBean::class.java)
                        if (danmuBean != null) {
                            mBinding.tvDanmuNum.setVisible(true)
                            mBinding.tvDanmuNum.text =
                                "本轮参与${danmuBean.round_grab_headlines_num}"
                            showDanmaku(danmuBean.content)
                        }
                        return
                    }
                    if (tim.command.businessType == 36) {
                        viewModel.fetchGrabHeadlinesAward()
                        return
                    }
                }
            } else if (message.textElem != null) {
                // Text messages go into the list only when non-empty. A message with neither a
                // custom nor a text element is ignored.
                if (message.textElem.text.isNotNullOrNotEmpty()) {
                    viewModel.globalMessages.value = Pair(4, listOf(msg.msg))
                }
            }
        } catch (e: Exception) {
            // Any parse or field-access exception is logged, and that event is dropped without
            // changing the screen.
            Log.e(logTag, "initData: ", e)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Releases the danmaku view and nulls the field, so the release in onDestroy then finds
        // null and does nothing.
        danmakuView?.release()
        danmakuView = null
    }

    override fun onDestroy() {
        // Timers are cancelled before super.onDestroy, while the views they were posted on are
        // still bound.
        pendingRunnables.forEach {
            mBinding.llTop.removeCallbacks(it)
            mBinding.llDanmu.removeCallbacks(it)
        }
        pendingRunnables.clear()
        super.onDestroy()
        danmakuView?.release()
        danmakuView = null
    }

    override fun onStart() {
        super.onStart()
        if (null == panelSwitchHelper) {
            panelSwitchHelper = PanelSwitchHelper.Builder(
                window,
                window.decorView.findViewById(android.R.id.content)
            ).addKeyboardStateListener(object : OnKeyboardStateListener {
                override fun onKeyboardChange(visible: Boolean, height: Int) {
                    Log.d(logTag, "系统键盘是否可见 : $visible 高度为：$height")
                }
            }).addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                override fun onFocusChange(view: android.view.View?, hasFocus: Boolean) {
                    Log.d(logTag, "输入框是否获得焦点 : $hasFocus")
                    if (hasFocus) {
                        scrollListToBottom()
                    }
                }
            }).addContentScrollMeasurer(object : ContentScrollMeasurer {
                // Both measurers registered below name the same list view and report the same
                // reduced distance.
                override fun getScrollViewId(): Int {
                    return R.id.recycler_view
                }

                override fun getScrollDistance(defaultDistance: Int): Int {
                    return defaultDistance - scrollOffset
                }
            }).addPanelChangeListener(object : OnPanelChangeListener {

                override fun onPanel(panelItem: IPanelView?) {
                    Log.d(logTag, "唤起面板 : $panelItem")
                    // Only PanelView items are handled. The sticker click listener is set again
                    // each time the emoji panel opens, then the list scrolls to its end.
                    if (panelItem is PanelView) {
                        if (panelItem.id == R.id.panel_emotion) {
                            val stickerView = panelItem.findViewById<StickerView>(R.id.emojiContainera)
                            stickerView.setOnItemClick(StickerClickListener(this@GlobalMessageActivity))
                        }

                        scrollListToBottom()
                    }
                }

                override fun onNone() {
                    Log.d(logTag, "隐藏所有面板")
                    // Clears the emoji button's selected state whenever no panel is open or the
                    // keyboard takes over.
                    mBinding.emotionBtn.isSelected = false
                }

                override fun onKeyboard() {
                    Log.d(logTag, "唤起系统输入法")
                    mBinding.emotionBtn.isSelected = false
                    scrollListToBottom()
                }

                override fun onPanelSizeChange(
                    panelView: IPanelView?,
                    portrait: Boolean,
                    oldWidth: Int,
                    oldHeight: Int,
                    width: Int,
                    height: Int
                ) {

                }
            })
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    override fun getScrollViewId(): Int {
                        return R.id.recycler_view
                    }

                    override fun getScrollDistance(defaultDistance: Int): Int {
                        return defaultDistance - scrollOffset
                    }

                })
                .addPanelHeightMeasurer(BottomSheetConfig())
                .contentScrollOutsideEnable(true)
                .build()
            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only LinearLayoutManager is handled. If the last visible child view is not
                    // found, the offset keeps its previous value.
                    when (val layoutManager = recyclerView.layoutManager) {
                        is LinearLayoutManager -> {
                            // 获取最后一个可见item的位置
                            val lastItemPosition =
                                layoutManager.findLastVisibleItemPosition()
                            // 获取childView
                            val childView =
                                layoutManager.findViewByPosition(lastItemPosition)
                            childView?.let {
                                // Height 1000, bottom padding 20 and a child bottom of 700 give an
                                // offset of 280 free pixels below the last item.
                                val offset =
                                    mBinding.recyclerView.height -
                                            mBinding.recyclerView.paddingBottom - it.bottom
                                // 控制panel移动距离
                                scrollOffset = offset
                            }
                        }
                    }
                }
            })
        }
        mBinding.recyclerView.setPanelSwitchHelper(panelSwitchHelper)
    }

    fun scrollListToBottom() {
        // Posting defers the scroll until queued adapter changes have been applied, so it reaches
        // the newly added last item.
        mBinding.recyclerView.post(ScrollListRunnable(this, 1))
    }

    override fun onPause() {
        super.onPause()
        // Pauses only once prepare has finished. onResume resumes only a view that is prepared and
        // actually paused.
        if (danmakuView != null && danmakuView!!.isPrepared) {
            danmakuView?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (danmakuView != null && danmakuView!!.isPrepared && danmakuView!!.isPaused) {
            danmakuView?.resume()
        }
    }

    fun showDanmaku(text: String) {
        // The danmaku is created from the context factory before the null check, so it is simply
        // discarded when the view has already been released.
        val specialDanmaku =
            danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SPECIAL) as SpecialDanmaku
        if (danmakuView == null) {
            return
        }
        // The !! throws if the parser or its displayer is null. With a density of 3, tSize is 16 ×
        // 2.4 × 1.2 = 46.08, and the 1.2 factor matches setScaleTextSize in bindDanmuView.
        val textScale = danmakuHelper?.displayer?.density!!
        val tSize = (16 * (textScale - 0.6f)) * 1.2

        // 复用画笔测量弹幕文字宽度
        if (textPaint == null) {
            textPaint = Paint()
            textPaint!!.textSize = tSize.toFloat()
            textPaint?.typeface = Typeface.DEFAULT
        }
        val length: Float = textPaint?.measureText(text) ?: 0f
        // The item travels from the screen's right edge to 50 px past the left edge by its
        // measured width. That way the whole text, not just its start, leaves the screen.
        val mLineOffset: Float = length + 50
        // The vertical position is random between 0 and 700 px and is used for both start and end,
        // so the motion is horizontal.
        val y = Random.nextFloat() * 700
        val x = ScreenUtils.getScreenWidth().toFloat()
        // 从屏幕右侧水平移出左侧, 动画2000ms, 延迟50ms开始
        specialDanmaku.setTranslationData(x, y, -mLineOffset, y, 2000L, 50L)
        specialDanmaku.text = " $text "
        specialDanmaku.padding = 5
        specialDanmaku.priority = 1.toByte() // 一定会显示, 一般用于本机发送的弹幕
        specialDanmaku.isLive = true
        // Scheduled 100 ms after the view's current time so it is queued slightly ahead of now.
        // The 4000 ms duration covers the 50 ms delay plus the 2000 ms move.
        specialDanmaku.setTime(danmakuView!!.currentTime + 100)
        specialDanmaku.duration = Duration(4000)
        // The drawn size leaves out the 1.2 factor used for measuring. With a density of 3 it is
        // 38.4.
        specialDanmaku.textSize = (16 * (danmakuHelper?.displayer?.density!! - 0.6f))
        specialDanmaku.textColor = Color.WHITE
        specialDanmaku.textShadowColor = Color.BLACK
        danmakuView!!.addDanmaku(specialDanmaku)
    }
}
