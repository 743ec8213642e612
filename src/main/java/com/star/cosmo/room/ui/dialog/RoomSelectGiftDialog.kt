/*
 * A bottom popup for picking a gift, a count and recipients in a room, then sending it. onCreate
 * binds the views and registers for EventBus. It then builds either a selectable list of occupied
 * seats or a single-recipient header, and wires a gift pager whose pick sets selectedGift and
 * toggles the all-send button and the box info icon. The send button either requests a reward for
 * a plain gift or hands a box gift to boxCallback or a BoxEvent; the all-send button asks for
 * confirmation for exactly one recipient first. After a successful send, the bag is refreshed, any
 * lottery result is shown and the balance is reloaded; onDismiss clears the bag selections and
 * unregisters from EventBus.
 */
package com.star.cosmo.room.ui.dialog

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.AppContext
import app.dialog.CommonSendDialog
import views.setVisible
import app.room.GiftManager
import app.room.RoomManager
import app.room.dialog.RoomCommonRepository
import app.room.dialog.GiftPageChangeCallback
import app.room.dialog.ActionClickListener2
import app.room.dialog.GiftSelectionCallback
import app.room.listeners.RoomMiscClickListener
import app.room.dialog.rewardAllGiftCoroutine
import roomevent.BoxEvent
import app.room.gift.GiftListFragment
import app.room.ui.UserAvatarAdapter
import app.room.ui.WishPagerAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import toast.ToastUtils
import coil.load
import coil.transform.RoundedCornersTransformation
import com.flyco.tablayout.SlidingTabLayout2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.common.event.UpdateBalance
import com.star.cosmo.common.ktx.LoadingFragmentDialog
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.view.NumSelectAttachPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.symimi.mycy.R

/**
 * 选择礼物
 */
class RoomSelectGiftDialog(
    activity: FragmentActivity,
    val seatList: List<SeatBean>? = null,
    val roomInfoBean: RoomInfoBean,
    val selfId: Int? = null,
    val singleSeat: SeatBean? = null, //指定座位
    val wish: Wish? = null, //许愿
) : BottomPopupView(activity) {

    /**
     * Kept as an Activity for the XPopup builders and resources, and cast back to FragmentActivity
     * wherever a fragment manager or pager adapter is needed.
     */
    @JvmField val context: Activity = activity

    /**
     * Assigned only in onCreate when singleSeat is null; every read goes through getSelectSeat,
     * which the shown code reaches only in that same mode.
     */
    private lateinit var selectSeat: ArrayList<GiftSeatBean> //用来存全麦选中的人
    var viewPager: ViewPager2? = null
    private var sendView: TextView? = null
    @JvmField var inputNumView: TextView? = null
    private var tabLayout: SlidingTabLayout2? = null
    /**
     * Its box field decides the path: null means a plain gift reward, non-null means a box send or
     * a lottery check.
     */
    @JvmField var selectedGift: GiftListBean.GiftListBeanItem? = null

    var balanceApi: RoomCommonRepository? = null

    private var userRecyclerView: RecyclerView? = null
    @JvmField var userAdapter: UserAvatarAdapter? = null
    private var tvSelectAll: TextView? = null
    @JvmField var selectAll: Boolean = false
    var btnLayout: LinearLayout? = null
    private var allSeatLayout: LinearLayout? = null //全麦布局
    private var personLayout: LinearLayout? = null //单个人布局
    private var headView: ImageView? = null
    private var tvName: TextView? = null   //指定座位用户名称
    private var tvBalance: TextView? = null
    @JvmField var ivBoxInfo: ImageView? = null
    @JvmField var tvAllSend: TextView? = null //全部发送
    /**
     * Starts at 1 to match the initial " x 1" label; handleNumInput overwrites it, and box sends
     * reject anything above 99.
     */
    @JvmField var selectCount = 1 //选择礼物的数量
    /**
     * When set, box sends are handed here instead of being posted as a BoxEvent.
     */
    var boxCallback:((boxId: Int, count: Int, seatList: List<GiftSeatBean>, box:GiftListBean.Box) -> Unit)?=null


    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * The coroutine only calls balance, which launches its own lifecycleScope coroutine to do the
     * request and the text update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: UpdateBalance) {
        CoroutineScope(Dispatchers.IO).launch {
            balance()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registration here is paired with unregister in onDismiss, so the subscriber is live only
        // between create and dismiss.
        EventBus.getDefault().register(this)
        balanceApi = RoomCommonRepository(context)
        viewPager = findViewById(R.id.viewPager)
        ivBoxInfo = findViewById(R.id.iv_box_info)
        tabLayout = findViewById(R.id.tabLayout)
        userRecyclerView = findViewById(R.id.rv_list_user)
        tvSelectAll = findViewById(R.id.tv_select_all)
        inputNumView = findViewById<TextView>(R.id.et_input_num)
        sendView = findViewById<TextView>(R.id.tv_send)
        btnLayout = findViewById<LinearLayout>(R.id.fl_btn)
        allSeatLayout = findViewById<LinearLayout>(R.id.ll_all_seat)
        personLayout = findViewById<LinearLayout>(R.id.ll_person)
        headView = findViewById<ImageView>(R.id.iv_head)
        tvName = findViewById<TextView>(R.id.tv_name)
        tvBalance = findViewById<TextView>(R.id.tv_balance)
        tvAllSend = findViewById<TextView>(R.id.tv_all_send)

        tvAllSend?.setOnClickListener {
            confirmSend()
        }

        tvBalance?.setOnClickListener(ActionClickListener2(this, 1))


        // No singleSeat means all-seat mode with a recipient list; otherwise one fixed recipient
        // is shown by avatar and name.
        if (singleSeat == null) {
            personLayout?.setVisible(false)
            allSeatLayout?.setVisible(true)
            //全麦赠送
            selectSeat = ArrayList()
            seatList?.forEach {
                // Skips empty seats and the sender's own seat by comparing strings; if selfId is
                // null it becomes "null", so only a seat whose userId is literally "null" is
                // dropped.
                if (!it.userId.isNullOrEmpty() && it.userId != selfId.toString()) {
                    val item = GiftSeatBean()
                    item.index = it.index
                    item.userId = it.userId
                    item.userName = it.userName
                    item.userAvatar = it.userAvatar
                    item.isSelected = false
                    selectSeat.add(item)

                }

            }
            userAdapter = UserAvatarAdapter(selectSeat)
            userRecyclerView?.adapter = userAdapter

            //全选
            tvSelectAll?.setOnClickListener {
                // One tap selects every listed user, the next clears them all, and the adapter is
                // redrawn in full.
                selectAll = !selectAll
                if (selectAll) {
                    selectSeat.forEach {
                        it.isSelected = true
                    }
                } else {
                    selectSeat.forEach {
                        it.isSelected = false
                    }
                }
                userAdapter?.notifyDataSetChanged()
            }

        } else {
            //指定座位
            personLayout?.setVisible(true)
            allSeatLayout?.setVisible(false)
            // The avatar is cropped with 15dp rounded corners, converted to pixels.
            headView?.load(singleSeat.userAvatar) {
                transformations(RoundedCornersTransformation(SizeUtils.dp2px(15f).toFloat()))
            }

            // The label starts at a count of 1, matching selectCount, and setSelectCount rewrites
            // it later.
            tvName?.text = singleSeat.userName + " x 1"
        }

        //自定义
        inputNumView?.setOnClickListener { v ->
            lateinit var selectView: NumSelectAttachPopup
            // Declared lateinit so the value lambda can pass the popup that is still being
            // constructed to handleNumInput, which dismisses it.
            selectView = NumSelectAttachPopup(context, 1) { value ->
                handleNumInput(selectView, v, value)
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isDarkTheme(false)
                .isClickThrough(true)
                .isRequestFocus(false)
                .isTouchThrough(true)
                .atView(v)
                .asCustom(selectView)
                .show()
        }

        //发送
        sendView?.setOnClickListener {
            sendGift()
        }

        ivBoxInfo?.setOnClickListener(RoomMiscClickListener(this, 3))
        // The first balance load; later ones follow sends and UpdateBalance events.
        balance()

        val fragmentActivity = context as FragmentActivity
        val pagerAdapter = WishPagerAdapter(fragmentActivity, wish) {
            GiftSelectionCallback(this).invoke(it) // the pick, and its box in the info icon's tag
            // With a wish, all-send shows only when the picked item's num is 1; without one, only
            // when the pick has a non-empty box name.
            if (wish!=null){
                tvAllSend?.setVisible(it.num==1)
            }else{
                if (!it.box?.name.isNullOrEmpty()) {
                    tvAllSend?.setVisible(true)
                } else {
                    tvAllSend?.setVisible(false)
                }
            }

            // This test only checks for null, so a box with an empty name still shows the info
            // icon while all-send stays hidden.
            if (it.box?.name!=null){
                ivBoxInfo?.setVisible(true)
            }else{
                ivBoxInfo?.setVisible(false)
            }

        }
        viewPager!!.adapter = pagerAdapter
        val titles = fragmentActivity.resources?.getStringArray(R.array.room_gift_tab)
        // Tab titles come from a string array resource and are bound to the same pager, so the
        // title count should match the adapter's pages.
        tabLayout!!.setViewPager(viewPager, arrayListOf(*titles!!))

        viewPager!!.offscreenPageLimit = 1
        viewPager!!.registerOnPageChangeCallback(GiftPageChangeCallback(this))
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears the selection flag in every bag list so the next opening starts with nothing
        // picked.
        GiftManager.getInstance().bags.forEach { list ->
            list.forEach { item ->
                item.isSelect = false
            }
        }
        EventBus.getDefault().unregister(this)
    }


    override fun onShow() {
        super.onShow()
        // The bag is refreshed each time the popup shows, with an empty completion block.
        GiftManager.getInstance().updateBag {}
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_dialog_select_gift
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 85% of the screen; for a 2400px screen, that is 2040px.
        return (ScreenUtils.getScreenHeight() * 0.85f).toInt()
    }

    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf(
            GiftListFragment::class.java.simpleName
        )
    }

    /**
     * 全麦，为选中的用户
     */
    private fun getSelectSeat(): List<GiftSeatBean> {
        // Returns a fresh list of the currently ticked users; it is empty when none are ticked.
        return selectSeat.filter {
            it.isSelected
        }
    }

    /**
     * 最终使用的座位列表
     */
    private fun getSelectSeatList(): List<GiftSeatBean> {
        return if (singleSeat == null) {
            getSelectSeat()
        } else {
            // Wraps the single recipient in a one-item list; the seat index is looked up from
            // RoomManager by userId rather than copied, and userId!! throws if it is null.
            mutableListOf<GiftSeatBean>().apply {
                val item =
                    GiftSeatBean()
                item.index =
                    RoomManager.getInstance().getSeatIndexByUserId(singleSeat.userId!!)
                item.userId = singleSeat.userId
                item.userName = singleSeat.userName
                item.userAvatar = singleSeat.userAvatar
                add(item)
            }
        }
    }

    fun setSelectCount(count: String) {
        // Rewrites the single-recipient label; for "5" it reads "<name> x 5".
        tvName?.text =
            singleSeat?.userName + " x " + count
    }

    fun balance() {
        lifecycleScope.launch {

            val resp =
                balanceApi?.getBalances()
            if (resp?.code == 200) {
                // The spendable amount is diamond minus freeze_diamond, with missing values taken
                // as 0; for 500 and 120 it shows 380, inserted into an HTML-styled string.
                val diamond = (resp.data?.diamond?:0L) - (resp.data?.freeze_diamond?:0L)
                val text =  context.resources.getString(R.string.room_charge_diamond_with_color, diamond.toString())
                tvBalance?.text = Html.fromHtml(text)
            } else {
                // Reached both for a non-200 code and for a null response, in which case the
                // message passed is null.
                ToastUtils.show(resp?.msg)
            }
        }
    }

    fun handleNumInput(
        selectView: NumSelectAttachPopup,
        v: View,
        s: String
    ) {
        selectView.dismiss()
        // An empty value means a custom amount, so a numeric input dialog opens and its callback
        // sets the label, selectCount and the input text; a non-empty value is applied directly.
        if (s.isEmpty()) {
            GiftNumInputDialog(v.context).apply {
                setOnClick { count ->
                    this@RoomSelectGiftDialog.setSelectCount(count)
                    selectCount = count.toInt()
                    inputNumView?.text = count
                }
                // 弹窗参数
                popupInfo = PopupInfo().apply { isMoveUpToKeyboard = true }
                show()
            }
        } else {
            if (singleSeat != null) {
                setSelectCount(s)
            }
            // toInt throws on any value that is not an integer string.
            selectCount = s.toInt()
            inputNumView?.text = s
        }
    }

    fun confirmSend() {
        // In all-seat mode exactly one ticked user is required: none and more than one both show
        // the same toast. This guarantees seatList[0] exists below.
        if (singleSeat == null && getSelectSeat().isEmpty()) {
            ToastUtils.show("请选择一位用户赠送礼物")
            return
        }
        if (singleSeat == null && getSelectSeat().size > 1) {
            ToastUtils.show("请选择一位用户赠送礼物")
            return
        }
        val seatList = getSelectSeatList()
        val listener = object : CommonSendDialog.ConfirmListener {
            override fun positiveClick() {
                val resp = selectedGift
                val bean = roomInfoBean
                val list = seatList
                // Runs after the reward call. On success it refreshes the bag, then either checks
                // the box result or, on tab 2 or later, resets selected items in bag list
                // currentTab - 1 (tab 3 gives bags[2]) and posts UpdateWishInfo.
                val callback = { success: Boolean ->
                    if (success) {
                        GiftManager.getInstance().updateBag {
                            if (selectedGift?.box != null) {
                                checkBox()
                            } else {
                                if (tabLayout?.currentTab!! >= 2) {
                                    val roomId = RoomManager.getInstance().roomState.roomId
                                    val type = tabLayout?.currentTab!! - 1
                                    GiftManager.getInstance().bags.getOrNull(type)?.forEach {
                                        if (it.isSelect) {
                                            it.isSelect = false
                                            it.num = 1
                                            EventBus.getDefault().post(
                                                UpdateWishInfo(
                                                    type,
                                                    roomId,
                                                    it.num
                                                )
                                            )
                                            // return@forEach only ends the current item's lambda,
                                            // acting like continue, so every selected item in that
                                            // list is reset and reported.
                                            return@forEach
                                        }
                                    }
                                }
                            }


                        }
                    }
                    balance()
                }
                // The loading dialog is shown before the coroutine starts and is passed into
                // rewardAllGiftCoroutine along with the result callback.
                val loadingFragmentDialog =
                    LoadingFragmentDialog(context as FragmentActivity).apply {
                        setMsg("请稍候...")
                        show()
                    }
                lifecycleScope.launch {
                    rewardAllGiftCoroutine(resp, this@RoomSelectGiftDialog, bean, list, loadingFragmentDialog, callback)
                }
            }

            override fun negativeClick() {}
        }
        val confirmDialog = CommonSendDialog()
        // The confirmation shows the single recipient's name and avatar; the count checks above
        // ensure the list has one entry.
        confirmDialog.title = seatList[0].userName
        confirmDialog.avatarUrl = seatList[0].userAvatar
        confirmDialog.positiveText = AppContext.context.getString(R.string.common_comfirm)
        confirmDialog.negativeText = AppContext.context.getString(R.string.common_cancel)
        confirmDialog.listener = listener
        confirmDialog.show((context as FragmentActivity).supportFragmentManager, "dialog")
    }

    private fun sendGift() {
        // Checks run in this order: a gift must be picked, then at least one recipient in all-seat
        // mode; unlike confirmSend, several recipients are allowed here.
        if (selectedGift == null) {
            ToastUtils.show(
                "请选择礼物"
            )
        } else {
            if (singleSeat == null && getSelectSeat().isEmpty()) {
                ToastUtils.show("请选择收礼人")
            } else {
                val selectUsers = getSelectSeatList()
                // A plain gift goes straight to requestRoomReward, and on success the bag refresh
                // ends in checkBox.
                if (selectedGift?.box == null) {
                    val gift = selectedGift
                    val bean = roomInfoBean
                    val callback = { t: Boolean ->
                        if (t) {
                            GiftManager.getInstance().updateBag {
                                checkBox()
                            }
                        }
                        balance()
                    }
                    lifecycleScope.launch {
                        requestRoomReward(gift, this@RoomSelectGiftDialog, bean, selectUsers, callback)
                    }
                } else if (selectCount <= 99) {

                    selectedGift?.box?.let {
                        // A set boxCallback takes the send, also receiving the box object;
                        // otherwise a BoxEvent carries the id, count and recipients.
                        if (boxCallback == null) {
                            EventBus.getDefault().post(
                                BoxEvent(
                                    it.id,
                                    selectCount,
                                    selectUsers,

                                )
                            )
                        } else {
                            boxCallback?.invoke(it.id,selectCount,selectUsers,it)
                        }
                    }
                } else {
                    ToastUtils.show(
                        "${selectedGift?.box?.name} 单次最多只能选择" + "99" + "个"
                    )
                }

            }

        }
    }

    private fun checkBox(){
        // Only boxes with a non-empty name are handled; the balance is reloaded before any result
        // popup.
        if (!selectedGift?.box?.name.isNullOrEmpty()) {
            balance()
            // A positive winning_result opens the lottery popup, with type 1 when it exceeds 1 and
            // 0 when it equals 1. For example, 1 gives type 0 and 3 gives type 1, and the same
            // value is passed as index.
            if (selectedGift?.box?.winning_result != null && (selectedGift?.box?.winning_result ?: 0) > 0) {

                val type = if ((selectedGift?.box?.winning_result ?: 0) > 1) {
                    1 //1有中奖
                } else {
                    0 // 0 白捡
                }
                XPopup.Builder(context).isDestroyOnDismiss(true).isDarkTheme(false)
                    .isClickThrough(true).isRequestFocus(false).isTouchThrough(true)
                    .asCustom(
                        RoomLotteryPopup(
                            context, type = type, result = selectedGift?.box?.rewards?.toMutableList(),
                            index = selectedGift?.box?.winning_result ?: 0,
                            giftName = selectedGift?.box?.name ?: ""
                        )
                    ).show()
                // Runs right after the lottery popup is shown, so the account popup may stack on
                // top of it.
                checkAccount()
            }
        }
    }

    private fun checkAccount() {
        // When noLuckyAccount is true, the switch popup opens; it cannot be dismissed by touching
        // outside it, and it does not open the soft keyboard.
        if (noLuckyAccount()) {
            XPopup.Builder(context).isDestroyOnDismiss(true).isDarkTheme(false)
                .isClickThrough(true).hasStatusBar(true).dismissOnTouchOutside(false)
                .isRequestFocus(true).isTouchThrough(true)
                .enableDrag(true).autoOpenSoftInput(false).asCustom(
                    LuckyBoxSwitchPopup(context)
                ).show()
        }
    }

}
