/*
 * Builds a recommendation list of quick-entry rows followed by paged room rows, all fed by
 * HomeViewModel LiveData. initView wires the RecyclerView, load-more and pull-to-refresh,
 * setupListeners subscribes to each LiveData, and observeViewModel starts the first loads with the
 * refresh spinner on. The spinner's refreshing state also acts as a signal: when quickList arrives
 * while it is on, the list and the duplicate-room set are reset before new rows are added.
 * EventBus handlers turn footmark changes into a new secondary entry, and group and top messages
 * into PriorityTask items queued on the shared PriorityTaskManager.
 */
package app.home

import app.home.adapters.QuickMultiAdapter
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import annotations.FragmentRegistration
import binding.HomePageFragmentBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.common.event.TopMsgEvent
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.view.CommonLoadMoreView
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.message.data.bean.TopMsgBean
import com.star.cosmo.home.ui.HomeViewModel
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMsg
import com.tencent.qcloud.tuikit.tuichat.bean.message.StickerMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import app.dialog.CommonDialog
import listeners.SwipeRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.room2.EnterRoomHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.task.FootMarkStore
import app.task.PriorityTask
import app.task.PriorityTaskManager
import app.user.LoginManager
import com.blankj.utilcode.util.GsonUtils
import kotlin.random.Random

/**
 * 推荐页面Fragment
 */
@FragmentRegistration
class RecommendPageFragment : HiltRecommendPageFragmentBase<HomePageFragmentBinding>() {
    private val tag = "RecommendPageFragment"
    
    // RecyclerView Adapter
    private val adapter = QuickMultiAdapter {
        // 0: 我的房间(进入或创建); 其他: 按分类快速匹配
        when (it) {
            // The lambda reads viewModel only when an item is clicked, so the lazily created
            // ViewModel is already available by then.
            ACTION_INITIAL -> viewModel.checkMyRoom()
            else -> viewModel.quickMatch(it)
        }
    }
    
    // 已存在的房间ID集合，避免重复显示
    private val existRoomIdSet = HashSet<Int>()
    
    // ViewModel
    val viewModel by viewModels<HomeViewModel>()
    
    @JvmField var dialog: CommonDialog? = null
    
    companion object {
        private const val ACTION_INITIAL = 0
    }
    
    /**
     * Highest create_time accepted from a TopMsgEvent so far; it starts at 0, so the first event
     * passes unless its create_time is negative.
     */
    private var lastCreateTime = 0
    
    override fun createBinding(): HomePageFragmentBinding = HomePageFragmentBinding.inflate(layoutInflater)
    
    override fun HomePageFragmentBinding.initView() {
        // 配置RecyclerView
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = adapter
        
        // 设置加载更多监听
        adapter.loadMoreModule.setOnLoadMoreListener(RefreshListener(this@RecommendPageFragment))
        
        // 设置下拉刷新监听
        srLayout.setOnRefreshListener(SwipeRefreshListener(this@RecommendPageFragment, 1))
        
        // 设置加载更多视图
        val iconLoadMoreView = CommonLoadMoreView()
        adapter.loadMoreModule.loadMoreView = iconLoadMoreView
    }
    
    override fun setupListeners() {
        // The loading state is observed with an empty body, so its value has no visible effect
        // here.
        viewModel.loadingState.observe(this) { }
        
        // 订阅快速数据列表
        viewModel.quickList.observe(this) {
            it ?: return@observe
            // A quickList arriving during a refresh replaces everything: data and seen room ids
            // are cleared first. Without a refresh, the quick rows are appended after the existing
            // items.
            mBinding.srLayout.takeIf { it.isRefreshing }?.let {
                it.isRefreshing = false
                adapter.data.clear()
                existRoomIdSet.clear()
            }
            adapter.addData(it)
        }
        
        // 订阅二级快速数据列表
        viewModel.secondaryQuickList.observe(this) {
            it ?: return@observe
            // Position 2 is treated as the secondary quick slot, so the adapter must already hold
            // at least three items and the list must not be empty, or an index error is thrown.
            adapter.data[2] = it[0]
            adapter.notifyItemChanged(2)
        }
        
        // 订阅房间列表数据
        viewModel.partyListResult.observe(this) { partyListBean ->
            partyListBean ?: return@observe
            // 结束下拉刷新状态
            mBinding.srLayout.takeIf { it.isRefreshing }?.let { it.isRefreshing = false }
            
            LogUtils.a(viewModel.page, partyListBean.toJson(), "progressRecommendData")
            val roomList = partyListBean.room_list
            
            // 构建房间列表项
            val roomMultipleEntities = roomList.map {
                // View type 2 marks room rows, while the footmark entry built below uses type 1.
                QuickMultipleEntity(2).apply {
                    room = it
                }
            }.filter { it ->
                val roomId = it.room!!.room_id
                // Filtering happens after mapping, so a room id seen on any earlier page is
                // dropped; the set is cleared together with the list on a pull-to-refresh.
                if (existRoomIdSet.contains(roomId)) {
                    false
                } else {
                    existRoomIdSet.add(roomId)
                    true
                }
            }
            // 添加标题
            if (roomMultipleEntities.isNotEmpty()) {
                // Only the first surviving entity of a page gets the title; if every room was a
                // duplicate, nothing is added but load-more state is still updated.
                roomMultipleEntities[0].withTitle = viewModel.page == 2
            }
            // The end flag decides the footer: loadMoreEnd(false) shows the end view, while
            // otherwise load-more is re-enabled and the current load is marked complete.
            val isEnd = partyListBean.is_ended
            // 处理加载更多状态
            when {
                isEnd -> adapter.loadMoreModule.loadMoreEnd(false)
                else -> adapter.loadMoreModule.run {
                    isEnableLoadMore = true
                    loadMoreComplete()
                }
            }
            
            // 添加数据
            if (roomMultipleEntities.isNotEmpty()) {
                adapter.addData(roomMultipleEntities)
            }
        }
        
        // 订阅我的房间ID
        viewModel.messageCount.observe(this) {
            it ?: return@observe
            // The same position-2 item carries the room state. A positive value stores it as
            // myRoomId and sets alive, while zero or below only clears alive and leaves the old
            // myRoomId in place.
            val quickMultipleEntity = adapter.data[2]
            if (it > 0) {
                quickMultipleEntity?.myRoomId = it
                quickMultipleEntity?.isAlive = true
            } else {
                quickMultipleEntity?.isAlive = false
            }
            adapter.notifyItemChanged(2)
        }
        
        // 订阅房间ID（进入房间或创建房间）
        viewModel.followCount.observe(this) {
            val toInt = it ?: return@observe
            when {
                toInt <= 0 -> { //没有可进入的房间时,创建房间前需要检查实名状态
                    val loginUserInfoBean = LoginManager.getInstance().getLoginUserInfo()
                    // The dialog is shown only when user info exists and identity_verified is 0.
                    // Missing user info or any other value falls through to the create-room route.
                    loginUserInfoBean?.userInfo?.takeIf { it.identity_verified == 0 }?.let {
                        val fragmentActivity = ActivityUtils.getTopActivity() as FragmentActivity
                        CommonDialog().apply {
                            title = "创建房间需要实名认证"
                            positiveText = "去实名"
                            negativeText = "取消"
                            buttonStyle = 1
                            listener = RealNameDialogCallback(fragmentActivity, this@RecommendPageFragment)
                            this@RecommendPageFragment.dialog = this
                        }.show(fragmentActivity.supportFragmentManager, "dialog")
                    } ?: ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation()
                }
                else -> EnterRoomHelper.getInstance().startEnterRoom(requireActivity(), toInt, RoomNavigationAction(toInt)::invoke)
            }
        }
        
        // 订阅随机房间
        viewModel.randomRoom.observe(this) {
            it ?: return@observe
            // Uses the top activity rather than this fragment's activity, so the cast fails if the
            // top activity is not a FragmentActivity.
            EnterRoomHelper.getInstance().startEnterRoom(ActivityUtils.getTopActivity() as FragmentActivity, it.room_id, RoomNavigationGuard(it.room_id)::invoke)
        }
        
        // 订阅顶部消息
        viewModel.topMessage.observe(this) {
            val topMsgBean = it ?: return@observe
            val itemTime = topMsgBean.create_time
            val endTime = topMsgBean.end_time
            // All times are compared in whole seconds. With end_time 1000 and now 940, the task
            // runs for 60 × 1000 = 60000 ms at priority 1, using a random id.
            val currentSeconds = (System.currentTimeMillis() / 1000).toInt()
            if (endTime > currentSeconds) {
                val e = PriorityTaskManager.holder.getInstance()
                val message = "${topMsgBean.nickname} : ${topMsgBean.content}"
                val topMessageTask = PriorityTask(((endTime - currentSeconds) * 1000).toLong(), 1, Random.nextInt().toString(), message)
                // 打断当前任务后加入队列
                e.interruptAndEnqueue(topMessageTask)
            } else {
                // For an expired message, a task previously serialized under this MMKV key is
                // restored with Gson and queued normally instead of interrupting.
                val str = MMKV.defaultMMKV().decodeString("KEY_PriorityTaskManager")
                if (str != null) {
                    val task = GsonUtils.fromJson(str, PriorityTask::class.java)
                    val e = PriorityTaskManager.holder.getInstance()
                    e.enqueue(task)
                }
            }
        }
        
    }
    
    override fun observeViewModel() {
        // The spinner is turned on before loading so the first quickList result takes the clearing
        // path in its observer.
        mBinding.srLayout.isRefreshing = true
        // 在Fragment中启动数据加载
        viewModel.loadQuickList()
        viewModel.loadSecondaryQuickList()
        viewModel.loadPartyList()
    }
    
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onFootMarkEvent(event: FootMarkEvent?) {
        val isDeleteObj = event?.deleteObj == true
        
        // A deleteObj of true removes the footmark by id, and any other value adds a new footmark
        // built from the event fields.
        if (isDeleteObj) {
            // 删除操作
            FootMarkStore.holder.getInstance().deleteFootMark(event!!.id)
        } else {
            // 添加操作
            val footMarkEntity = FootMarkBean(event!!.id, event.name, event.coverUrl)
            FootMarkStore.holder.getInstance().addFootMark(footMarkEntity)
        }
        // 重新加载脚印列表
        val secondaryList = mutableListOf<QuickMultipleEntity>()
        // 脚印 - withTitle
        val itemTitleQuickEntity = QuickMultipleEntity(1).apply {
            withTitle = true
        }
        val footMarkList = ArrayList<FootMarkBean>()
        itemTitleQuickEntity.footmarkList = FootMarkStore.holder.getInstance().getFootMarks()
        secondaryList.add(itemTitleQuickEntity)
        // postValue is used because this handler runs on an EventBus background thread; the
        // observer then places the entry at position 2.
        viewModel.secondaryQuickList.postValue(secondaryList)
    }
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGroupMsgEvent(gmsg: GroupMsg) {
        Log.d(tag, "onGroupMsgEvent GroupMsg: " + gmsg.toJson())
        val content = gmsg.msg
        // A sticker message becomes "nickname : 表情[sticker name]", a non-empty text becomes
        // "nickname : text", and anything else becomes an empty string that is not queued.
        val message = if (ChatMessageParser.parseMessage(content) is StickerMessageBean) {
            val stickerMessageBean = ChatMessageParser.parseMessage(content) as StickerMessageBean
            "${content.nickName} : 表情[${stickerMessageBean.stickerMessage.sticker.name}]"
        } else {
            content.textElem?.let { textElem ->
                val text = textElem.text
                if (!text.isNullOrEmpty()) "${content.nickName} : ${textElem.text}" else ""
            } ?: ""
        }
        if (message.isNotNullOrNotEmpty()) {
            Log.i(tag, gmsg.toJson() + gmsg.msg.nickName + " : " + gmsg.msg?.textElem?.text)
            val e = PriorityTaskManager.holder.getInstance()
            // Group messages are queued for 2000 ms at priority 0, keyed by the message id,
            // without interrupting the current task.
            e.enqueue(PriorityTask(2000L, 0, content.msgID, message))
        }
    }
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGroupMsgEvent(msg: TopMsgEvent) {
        Log.d(tag, "onGroupMsgEvent TopMsgEvent: " + msg.s)
        try {
            val topMsgBean = GsonUtils.fromJson(msg.s, TopMsgBean::class.java)
            // Events with an older create_time are dropped, while equal times still pass. With
            // lastCreateTime 50, a create_time of 49 is ignored and 50 is posted.
            if (lastCreateTime > topMsgBean.create_time) {
                return
            } else {
                lastCreateTime = topMsgBean.create_time
            }
            viewModel.topMessage.postValue(topMsgBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, right after the initial loads.
        viewModel.refreshOnResume()
    }
}
