/*
 * A bottom-sheet dialog fragment that runs a wish and prize panel for one activity in one room. On
 * view creation it reads its IDs from arguments, wires click listeners onto the panel, and starts
 * one IO job that calls fetchActivity, loadWishes and makeWish in that order. Each of these sends
 * a request through api, then switches to the main thread to apply the response. The nested
 * handlers take a string result: "not_enough_coin" opens a coin purchase dialog, and any other
 * value relaunches the wish coroutine. api is only created in onCreate, so until then every api?.
 * call yields null.
 */
package app.room.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.click.IndexedBtnClickListener
import app.click.IndexedClickListener
import app.databinding.WishPanelBinding2
import app.guild.GuildActionClickListener2
import app.mine.RoomActionClickListener
import app.mine.WishClickListener
import toast.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.ActivityIndex
import com.star.cosmo.room.bean.Prize
import com.star.cosmo.room.bean.TempData
import com.star.cosmo.room.bean.WishsBean
import com.star.cosmo.room.view.WishItemView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import top.symimi.mycy.R
import ui.picker.MonthNameFormatter

/**
 * 「許願」底部彈窗
 *
 * <p>使用要點：</p>
 * <ul>
 *   <li>通過 arguments 傳入 `act`、`root_act` 和 `room_id`</li>
 *   <li>網絡請求在 IO 協程中執行，UI 更新切回主線程</li>
 * </ul>
 */
class MakeWishDialog: BottomSheetDialogFragment() {

    // 平台/活動相關 ID（通過 arguments 初始化）
    @JvmField var act: Int = 0
    /**
     * Filled from the "root_act" argument in onViewCreated.
     */
    @JvmField var rootAct: Int = 0
    @JvmField var roomId: Int = 0
    // 許願數據
    @JvmField var wish: WishsBean? = null
    /**
     * The handlers read the price from here, and it falls back to 0 when any link of
     * point_income?.param?.price is null.
     */
    @JvmField var activityIndex: ActivityIndex? = null
    @JvmField var tempData: TempData? = null
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WishPanelBinding2
    // 遠端 API 客戶端
    var api: RoomCommonRepository? = null
    @JvmField var busy = false
    @JvmField var enabled = true
    /**
     * Holds the initial load so onDestroyView can cancel it. It runs in its own CoroutineScope,
     * which no lifecycle owner cancels.
     */
    private var loadJob: Job? = null

    companion object {
        /**
         * Fallback for the three IDs when the fragment has no arguments at all.
         */
        const val NONE = 0

    }
    /**
     * Fetches the award list for act on the caller's dispatcher, then hands the response to
     * MakeWishActivityIndexAction on Main and returns what it returns. When api is null, null is
     * passed on.
     */
    suspend fun loadWishes(): Any? {
        val wishResp = api?.getActivityAward(act)
        return withContext(Dispatchers.Main) { MakeWishActivityIndexAction(wishResp, this@MakeWishDialog, null).invokeSuspend(Unit) }
    }

    /**
     * 領取獎品的請求協程：成功後刷新活動並提示所得禮物。
     */
    class ClaimPrizeCoroutine(val dialog: MakeWishDialog) : suspend (CoroutineScope) -> Unit {
        /**
         * Sends a body such as {"rule_id": 5, "extra": "{\"room_id\":42}"}, where extra is a JSON
         * string rather than a nested object. When api is null or the code is not 200, it shows
         * msg (null when there is no response) and stops.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val resp = dialog.api?.let {
                val json = JSONObject().put("rule_id", dialog.act)
                json.put("extra", JSONObject().apply { put("room_id", dialog.roomId) }.toString())
                it.prize(json)
            }
            if (resp == null || resp.code != 200) {
                ToastUtils.show(resp?.msg)
                return
            }

            // Reloads the template before the toast. Only the first gift is named, and a missing
            // gift prints "null" in the text.
            dialog.fetchActivity()
            val prize: Prize? = resp.data
            val gift = prize?.gift_list?.firstOrNull()
            ToastUtils.show("您已领取${gift?.gift_name}")
        }
    }

    class RefreshWishHandler(val dialog: MakeWishDialog) : (String) -> Unit {
        override fun invoke(it: String) {
            // Ignores its argument and reruns the submit coroutine in a new IO scope.
            CoroutineScope(Dispatchers.IO).launch { wishDialogSubmitCoroutine(dialog) }
        }
    }

    // 金幣不足時彈出購買面板，否則重新發起請求
    class NotEnoughCoinWishHandler(val dialog: MakeWishDialog) : (String) -> Unit {
        override fun invoke(it: String) {
            if (it == "not_enough_coin") {
                // The purchase dialog gets RefreshWishHandler as its callback, so a purchase
                // reruns the submit path rather than wishDialogCoroutine.
                val coinDialog = WishPurchaseCoinDialog(RefreshWishHandler(dialog))
                val bundle = Bundle()
                bundle.putInt("act", dialog.act)
                bundle.putInt("price", dialog.activityIndex?.point_income?.param?.price ?: 0)
                coinDialog.arguments = bundle
                coinDialog.show(dialog.parentFragmentManager, coinDialog.tag)
            } else {
                // Any other result retries the wish coroutine in a fresh IO scope.
                CoroutineScope(Dispatchers.IO).launch { wishDialogCoroutine(dialog) }
            }
        }
    }

    // 金幣不足時彈出購買面板，否則重新發起請求
    class NotEnoughCoinPrizeHandler(val dialog: MakeWishDialog) : (String) -> Unit {
        override fun invoke(it: String) {
            if (it == "not_enough_coin") {
                val coinDialog = WishPurchaseCoinDialog(RefreshWishHandler(dialog))
                val bundle = Bundle()
                bundle.putInt("act", dialog.act)
                bundle.putInt("price", dialog.activityIndex?.point_income?.param?.price ?: 0)
                coinDialog.arguments = bundle
                coinDialog.show(dialog.parentFragmentManager, coinDialog.tag)
            } else {
                CoroutineScope(Dispatchers.IO).launch { wishDialogCoroutine(dialog) }
            }
        }
    }

    // 金幣不足時彈出購買面板，否則重新發起請求
    class NotEnoughCoinExchangeHandler(val dialog: MakeWishDialog) : (String) -> Unit {
        override fun invoke(it: String) {
            if (it == "not_enough_coin") {
                val coinDialog = WishPurchaseCoinDialog(RefreshWishHandler(dialog))
                val bundle = Bundle()
                bundle.putInt("act", dialog.act)
                bundle.putInt("price", dialog.activityIndex?.point_income?.param?.price ?: 0)
                coinDialog.arguments = bundle
                coinDialog.show(dialog.parentFragmentManager, coinDialog.tag)
            } else {
                CoroutineScope(Dispatchers.IO).launch { wishDialogCoroutine(dialog) }
            }
        }
    }

    suspend fun makeWish() {
        // Requests the score for act, then applies it through GetScoreUpdate on Main.
        val resp = api?.score(act)
        withContext(Dispatchers.Main) { GetScoreUpdate(resp, this@MakeWishDialog, null).invokeSuspend(Unit) }
    }

    /**
     * 刷新活動模板的協程。
     */
    suspend fun fetchActivity(): Any? {
        // Posts {"activity_id": act} through executeRequest and casts the result. tmp is null when
        // api is null, and getTempData still receives it on Main.
        val tmp = api?.let { executeRequest { fetchTempData(it, JSONObject().put("activity_id", act)) as com.star.cosmo.common.bean.BaseResponse<TempData>? } }
        return withContext(Dispatchers.Main) { getTempData(tmp) }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(msg: BoxKeyEvent) {
        // Delivered on the main thread, so the request moves to IO. Each event starts an
        // independent scope that loadJob does not cover.
        CoroutineScope(Dispatchers.IO).launch {
            makeWish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateDialog, which reads theme for the BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Paired with unregister in onDestroy. Registration needs the @Subscribe method above.
        EventBus.getDefault().register(this)
        api = RoomCommonRepository(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.behavior.apply {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully. skipCollapsed
            // makes a downward drag hide it instead of collapsing it.
            state = 3
            skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_make_a_wish_layout, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Stops the initial load once the view, which the load's responses update, is gone.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // 取消 EventBus 註冊
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 從 arguments 中讀取必要的 ID
        act = arguments?.getInt("act")?: NONE
        rootAct =  arguments?.getInt("root_act")?: NONE
        roomId = arguments?.getInt("room_id")?: NONE

        // Each listener gets this dialog and an integer. What the integer selects is decided
        // inside the listener classes.
        binding.container.setOnClickListener(GuildActionClickListener2(this, 2))
        binding.wishItem1.setBtnOnClickListener(IndexedBtnClickListener(this, 2))
        binding.wishItem2.setBtnOnClickListener(WishClickListener(this, 1))
        binding.wishItem3.setBtnOnClickListener(RoomActionClickListener(this, 2))
        binding.bgImage.setOnClickListener(IndexedClickListener(this, 2))
        // Fully qualified to pick this package's WishClickListener over the imported app.mine one.
        binding.wishItem4.setBtnOnClickListener(app.room.dialog.WishClickListener(this, 0))
        binding.wishItem4.setWishState(WishItemView.WishState.CLAIMED_DISABLE)

        // The three steps run one after another in one coroutine, so an exception in one skips the
        // rest.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            fetchActivity()
            loadWishes()
            makeWish()
        }

    }

}
