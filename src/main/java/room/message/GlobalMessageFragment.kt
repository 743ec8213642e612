package room.message

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.star.cosmo.room.bean.MessageEntity
import com.star.cosmo.room.view.SmoothScrollLayoutManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMsg
import com.tencent.qcloud.tuikit.tuiconversation.data.BusinessMessage
import app.databinding.MessagePageBinding
import views.ViewUtils
import kotlin.collections.listOf
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import annotations.FragmentRegistration
import app.room.GiftMessageCache
import app.mine.settings.CallbackObserver
import app.mine.settings.LoadingHideTask
import app.room.listeners.RoomMiscClickListener
import tasks.ListUpdateTask
import com.blankj.utilcode.util.GsonUtils
import app.util.launch

@FragmentRegistration
class GlobalMessageFragment : HiltGlobalMessageFragmentBase() {
    /**
     * Log tag constant for the class.
     */
    private val tag: String = "GlobalMessageFragment"

    companion object {
        /**
         * Constant value representing zero.
         */
        const val ZERO = 0
    }

    /**
     * A Boolean variable to track whether loading is in progress.
     */
    @JvmField var isLoading = false

    @JvmField var isFirstLoad = true


    /**
     * Observe the view model.
     *
     * This method sets up a loading listener on the adapter's LoadMoreModule,
     * allowing the code to handle load more events. When a load more event occurs,
     * the provided GlobalLoadMoreListener is invoked, passing this instance of the class
     * as the callback target.
     */
    override fun observeViewModel() {
        adapter.loadMoreModule.setOnLoadMoreListener(RetryCallback(this))
    }

    /**
     * This method is called when a group message event occurs.
     *
     * @param msg The group message event.
     *
     * @see GroupMsg
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGroupMsgEvent(msg: GroupMsg) {
        Log.d(tag, "onGroupMsgEvent: $msg")

        // 过滤业务类型为33的自定义消息
        val msg1: V2TIMMessage = msg.msg
        // Custom messages whose command has business type 33 are dropped here, before they reach
        // the list. All other messages go on to be resolved.
        if (msg1.customElem != null && msg1.customElem.data != null) {
            val busMsg = GsonUtils.fromJson(String(msg1.customElem.data!!, Charsets.UTF_8), BusinessMessage::class.java)
            if (busMsg != null && busMsg.command != null && busMsg.command!!.businessType == 33) {
                return
            }
        }

        // 解析消息，非空时以类型4发送到消息列表
        com.star.cosmo.room.ui.message.RoomMessageViewModel.resolveMessages(listOf(msg.msg)) { messageEntities ->
            if (messageEntities!!.isNotEmpty()) {
                // Type 4 tells the observer these are IM messages, which it inserts at the top
                // instead of appending.
                val newMessage: Pair<Int, List<MessageEntity>> = Pair(4, messageEntities)
                viewModel.messageList.value = newMessage
            }
        }

        val linearLayoutManager: LinearLayoutManager = binding.listView.layoutManager as LinearLayoutManager
        // If the user is not at the top, the new message would be off screen, so the hint is
        // shown.
        if (linearLayoutManager.findFirstVisibleItemPosition() != ZERO) {
            ViewUtils.setVisible(binding.countText.apply {
                text = "新消息"
            }, true)
        }
    }

    /**
     * This method is called when a message entity is received.
     *
     * @param msg The message entity received.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEntityMsgEvent(msg: MessageEntity) {
        Log.d(tag, "onGroupMsgEvent: $msg")

        // Type 9 sends a gift, with the gift id taken from giftUrl. toInt() throws
        // NumberFormatException if that text is not a whole number. All other types send msg as
        // plain text.
        when (msg.type) {
            9 -> {
                viewModel.launch(
                    SendWorldMsgCoroutine(
                        viewModel,
                        1,
                        "",
                        msg.giftUrl.toInt()
                    )
                )
            }

            else -> {
                viewModel.launch(
                    SendWorldMsgCoroutine(
                        viewModel,
                        0,
                        msg.msg,
                        0
                    )
                )
            }
        }

    }


    /**
     * Does nothing on this page.
     *
     * @param messageEntity the received message entity
     */
    override fun addMessage(messageEntity: MessageEntity) {
    }



    /**
     * Sets up the RecyclerView to display messages with pagination.
     *
     * @param binding The MessagePageBinding object for this view.
     */
    override fun setupRecyclerView(binding: MessagePageBinding) {
        // Fetch the cached messages from GiftMessageCache
        val messageList = GiftMessageCache.provider.get().getMessages(4)
        // Cached type 4 messages are shown at once, before any load or IM event arrives.
        adapter.setList(messageList)
        val linearLayoutManager = SmoothScrollLayoutManager(activity)
        binding.listView.apply {
            layoutManager = linearLayoutManager
            adapter = this@GlobalMessageFragment.adapter
        }
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // Check if the layout manager is the SmoothScrollLayoutManager
                if (layoutManager is SmoothScrollLayoutManager) {
                    // Check if the first visible item position is the top
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        // Reset unread count
                        unreadCount = ZERO
                        // Hide the unread hint
                        ViewUtils.setVisible(this@GlobalMessageFragment.binding.countText, false)
                    }
                }
            }
        })

        // Set onClick listener for the counting text view
        binding.countText.setOnClickListener(RoomMiscClickListener(this, 4))


        viewModel.messageList.observe(viewLifecycleOwner, androidx.lifecycle.Observer { pair ->
                Log.i(tag, "new msg size:${pair.second!!.size}")
                // An empty batch ends load-more. Any non-empty batch, even one from an IM push,
                // re-arms it.
                if (pair.second.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // Reset before the branch below, because the type 4 branch can return early.
                isLoading = false
                when (pair.first) {
                    0 -> {
                        // Types 0, 1 and 2 append at the end. Types 1 and 2 also post a follow-up
                        // task to the list.
                        adapter.addData(pair.second)
                    }
                    1 ->{
                        adapter.addData(pair.second)
                        this.binding.listView.post(LoadingHideTask(this,1))
                    }
                    2 ->{
                        adapter.addData(pair.second)
                        this.binding.listView.post(ListUpdateTask(this))
                    }
                    4 ->{ //IM消息
                        // IM messages go in at index 0, so the newest appear on top. The list is
                        // only moved when the first row is already visible, so a user reading
                        // older rows is not pulled away.
                        adapter.addData(ZERO, pair.second)
                        val linearLayoutManager =
                            this.binding.listView.layoutManager as LinearLayoutManager
                        // 第一项不可见时直接返回
                        if (linearLayoutManager.findFirstVisibleItemPosition() != ZERO) return@Observer
                        this.binding.listView.post(ListUpdateTask(this))
                    }
                }

            })
    }
}
