/*
 * Runs a bottom-sheet wish game for one room activity. It reads the room and activity ids from its
 * arguments and loops an animation in the centre image. It fills the key balance, costs and rank
 * switch through repository calls made on IO, whose responses are handed to helper objects on the
 * main thread. Opening goes through openBox, which is guarded by the opening flag and the balance
 * label, and then takes either the animated path or startOpenBox directly. startOpenBox updates
 * the labels from the gift list and broadcasts the outcome on EventBus, with callbacks that open
 * again or refresh data.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.GameBoxBinding
import app.guild.GuildActionClickListener2
import download.DownloadManager
import download.DownloadOptions
import toast.ToastUtils
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.AppSessionKt.isDebug
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.urlToCdn
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import top.symimi.mycy.R

class WishDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every method that touches views relies on it having run first.
     */
    lateinit var binding: GameBoxBinding
    /**
     * Read from the "roomId" argument in onViewCreated and again on each refresh, and sent with
     * every open request.
     */
    var roomId = 0

    /**
     * Activity id from the "act" argument, passed to every repository call; 0 when absent.
     */
    var act = 0

    // 默认的动画视频URL
    val startAnimUrl =
        if (isDebug()) "https://cdn.app.example/static/room_start_make_wish.mp4" else "https://cdn.app.example/static/room_start_make_wish_release.mp4"
    /**
     * Picked by isDebug and looped behind the dialog from onViewCreated; startAnimUrl is the one
     * startOpenBoxAnim plays.
     */
    private val normalAnimUrl =
        if (isDebug()) "https://cdn.app.example/static/room_wish_normal.mp4" else "https://cdn.app.example/static/room_wish_normal_release.mp4"
    /**
     * Sent as the fifth argument of every redeemWithWish call; nothing in this class changes it
     * from 0.
     */
    private var wishCount = 0

    /**
     * Set true by openBox before a request starts and set false when the result or an error
     * arrives, or when the animation callback fires. While it is true, further opens are refused
     * with a toast.
     */
    var opening = false // 是否正在开盒

    /**
     * Created in onCreate; while it is null, every request method gets a null response, which
     * startOpenBox treats as a failure.
     */
    var wishRepository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Paired with the unregister in onDestroy, so onBoxKeyEvent is delivered between the two.
        EventBus.getDefault().register(this)
        wishRepository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_box, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 使用LoopAnimFileLoader加载通用动画资源
        CoroutineScope(Dispatchers.Main).launch {
            val commonAnimUrl = normalAnimUrl.urlToCdn()
            // The coroutine suspends until LoopAnimLoader resumes cont; the Boolean it resumes
            // with is not used.
            suspendCancellableCoroutine<Boolean> { cont ->
                DownloadManager.getInstance().download(
                    commonAnimUrl.urlToCdn(),
                    DownloadOptions.create(),
                    LoopAnimLoader(binding.ivCenter, cont)
                )
            }
        }

        // Bundle.getInt already yields 0 for a missing key, so the fallback only covers a missing
        // arguments bundle.
        roomId = arguments?.getInt("roomId") ?: 0
        act = arguments?.getInt("act") ?: 0

        // The dialog is shown here and then handed to wishGameActivityCoroutine, which is the only
        // reference kept to it.
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()

        // Reads the activity (getActivity), apart from the info requests below.
        CoroutineScope(Dispatchers.IO).launch {
            wishGameActivityCoroutine(loadingDialog) // 启动游戏
        }

        refreshAnimSwitch() // 刷新动画开关状态

        // These three (initData's) run one after another inside the same coroutine, unlike the
        // refresh button, which launches each on its own.
        CoroutineScope(Dispatchers.IO).launch {
            requestWishRecord() // 排行榜开关
            requestWishReward() // 钥匙数量
            requestWishInfo() // 获取许愿信息
        }

        binding.ivMakeWish.load(R.mipmap.room_make_wish_icon) // 加载图标

        // Re-reads the arguments so a refresh uses the current ids.
        binding.ivRefresh.setOnClickListener { bv ->
            roomId = arguments?.getInt("roomId") ?: 0

            act = arguments?.getInt("act") ?: 0

            // Three separate coroutines can finish in any order, so each response helper must not
            // depend on another having run.
            CoroutineScope(Dispatchers.IO).launch {
                requestWishInfo() // 获取许愿信息
            }
            CoroutineScope(Dispatchers.IO).launch {
                requestWishRecord() // 排行榜开关
            }
            // The rank hiding is turned over only by its switch (swRank), so a refresh only reads
            // it (requestWishRecord).
            CoroutineScope(Dispatchers.IO).launch {
                requestWishReward()
            }
        }

        // 接原运营规则 (the rules page), the close icon and the coin balance (buy coins)
        binding.ivRule.setOnClickListener(FragmentClickListener(this, 1))
        binding.ivClose.setOnClickListener(WishClickListener(this, 1))
        binding.llBalance.setOnClickListener(GuildActionClickListener2(this, 3))

        // 历史记录
        binding.ivRecord.setOnClickListener { bv ->
            EventBus.getDefault().post(WishPrizeEvent(3, act))
            EventBus.getDefault().post(StartActEvent(2))
        }

        // 屏蔽心愿榜
        binding.ivHideWishRank.setOnClickListener { bv ->
            EventBus.getDefault().post(HideWishRankEvent())
            EventBus.getDefault().post(StartActEvent(2))
        }

        // 屏蔽垃圾用户
        binding.ivHideRubbish.setOnClickListener { bv ->
            EventBus.getDefault().post(HideRubbishUsingEvent())
            EventBus.getDefault().post(StartActEvent(2))
        }

        // 屏蔽用户排行榜
        binding.swRank.setOnClickListener { bv ->
            CoroutineScope(Dispatchers.IO).launch { switchHideRank() }
            EventBus.getDefault().post(StartActEvent(2))
        }

        // 动画开关: the stored flag turns over and the switch is drawn again
        binding.swAnim.setOnClickListener(MultiActionClickListener2(this, 2))

        // 观看许愿录屏
        binding.ivWishRecord.setOnClickListener { bv ->
            EventBus.getDefault().post(WishRecordEvent())
            EventBus.getDefault().post(StartActEvent(2))
        }

        // 1次
        binding.iv1.setOnClickListener { bv ->
            EventBus.getDefault().post(StartActEvent(2))
            openBox(1)
        }

        // 10次
        binding.iv10.setOnClickListener { bv ->
            EventBus.getDefault().post(StartActEvent(2))
            openBox(10)
        }

        //免费的次数
        binding.ivFreeCount.setOnClickListener { bv ->
            EventBus.getDefault().post(FreeWishCountEvent())
            EventBus.getDefault().post(StartActEvent(2))
        }

        binding.ivMakeWish.setOnClickListener { bv ->
            EventBus.getDefault().post(WishGameEvent())
            EventBus.getDefault().post(StartActEvent(2))
        }
    }

    fun refreshAnimSwitch() {
        // 检查是否开启动画
        val useAnim = MMKV.defaultMMKV().decodeBool("enable.game.box.animation", false)
        binding.apply {
            // A true flag loads the off image and false loads the on image; updateRankSwitch uses
            // the same mapping.
            swAnim.load(if (useAnim) R.mipmap.room_game_off_bg else R.mipmap.room_game_on_bg)
        }
    }

    fun openBox(
        times: Int
    ) {
        if (opening) {
            ToastUtils.show("请稍后，正在获取宝盒")
            return
        }

        // An empty label means requestWishReward has not filled the count yet, so opening is refused
        // until it has.
        if (binding.tvBalance.text.isNullOrEmpty()) {
            ToastUtils.show("正在初始化游戏")
            return
        }

        // Example: with a label of "5", times 10 is refused (10 > 5), while times 1 goes on.
        if (times > binding.tvBalance.text.toString().toInt()) {
            ToastUtils.show("宝箱钥匙不足")
            val runnable = Runnable {
                EventBus.getDefault().post(BoxKeyShortageEvent())
            }
            // The shortage event is posted 500 ms after the toast, through the root view's
            // handler.
            binding.root.postDelayed(runnable, 500)
            return
        }

        // Set before the coroutine launches, so a second tap during the request hits the guard
        // above.
        opening = true

        // 检查是否开启动画
        val useAnim = MMKV.defaultMMKV().decodeBool("enable.game.box.animation")
        if (useAnim) {
            CoroutineScope(Dispatchers.IO).launch {
                // StartOpenBoxCoroutine is built for this dialog and count, then invoked with the
                // launching scope.
                StartOpenBoxCoroutine(this@WishDialog, times)(this) // the open animation, then the prize
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                startOpenBox(times)
            }
        }
    }

    private suspend fun startOpenBoxAnim(times: Int) {
        val fileUrl = startAnimUrl
        // 请求开启宝箱动画
        OpenBoxAnimProcessor.requestOpenBoxAnim(
            fileUrl,
            times,
            this,
            binding.ivCenter,
            binding.root,
        ) {
            // opening is cleared before startOpenBox begins, so another open can start during that
            // request; startOpenBox clears it again when it finishes.
            opening = false
            CoroutineScope(Dispatchers.IO).launch {
                startOpenBox(times)
            }
        }
    }

    suspend fun requestWishInfo(): Any? {
        // The repository call runs on the caller's dispatcher; only the response handling switches
        // to Main.
        val response = wishRepository?.getActivityAward(act)
        // The costs of 1, 10 and 100 opens and the make-wish icon (shown when the activity links one).
        return withContext(Dispatchers.Main, ActivityIndexLambda(response, this, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun requestWishReward(){
        val response = wishRepository?.getActivityStatus(act)
        // The key count; 46001 (no keys yet) shows 0.
        withContext(Dispatchers.Main, WishGetScoreContinuation(response, this, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun requestWishRecord(): Any? {
        val response = wishRepository?.getActRecord(act)
        // The rank switch shows whether the user hides himself from the activity's rank.
        return withContext(Dispatchers.Main, WishUserHideRankAction(response, this, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun requestWishRank(): Any? {
        val response = wishRepository?.getActPrize(act)
        // Turns the hiding over; the switch shows the server's answer.
        return withContext(Dispatchers.Main, WishHideActivityRankAction(response, this, null) as suspend CoroutineScope.() -> Any?)
    }

    private suspend fun startOpenBox(times: Int) {
        val response = requestOpenBox(times)
        withContext(Dispatchers.Main) {
            // A null response also lands here, because its code is null, and shows the fallback
            // text.
            if (response?.code != 200) {
                ToastUtils.show(response?.msg ?: "服务器开的小差，稍后再试")
                opening = false
                return@withContext
            }
            // Cleared before parsing, so the lock is released even if a later step throws.
            opening = false
            // 解析
            val params = arrayListOf<BoxContentParser.ImageRecord>()
            try {
                // The gifts of the result are read as records; malformed JSON only logs and leaves
                // the record list empty.
                val ja = JSONArray(Gson().toJson(response?.data?.gift_list))
                for (i in 0 until ja.length()) {
                    val jo = ja.getJSONObject(i)
                    val imageRecord =
                        Gson().fromJson(jo.toString(), BoxContentParser.ImageRecord::class.java)
                    params.add(imageRecord)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Takes the value of the record with that name, or 0 when no such record exists.
            var useFreeCount = params.find { it.name == "协同次数" }?.value?.toInt() ?: 0
            // 从钥匙中减去使用的免费次数
            binding.tvBalance.text = (binding.tvBalance.text.toString().toInt() - (useFreeCount * 10)).toString()
            // 更新免费盲盒次数显示
            binding.tvFreeGameTimes.text = "${useFreeCount}次"

            val asset = BoxContentParser.parseBoxBeans(params, 0, true, false)

            // The prize is shown on the page the animated open ends on (StartOpenBoxCoroutine).
            response.data?.let { if (isResumed) WishObtainFragment(it).show(parentFragmentManager, null) }

            // The callbacks, in order, do nothing, open with 0, 1 and 10, refresh the rank switch
            // and refresh the key count. Each callback launches its own IO coroutine, so the
            // receiver can call it from the main thread.
            EventBus.getDefault().post(BoxResultEvent(asset, params, roomId, {
            }, {
                // 设置为0
                CoroutineScope(Dispatchers.IO).launch {
                    requestOpenBox(0)
                }
            }, {
                CoroutineScope(Dispatchers.IO).launch {
                    requestOpenBox(1)
                }
            }, {
                CoroutineScope(Dispatchers.IO).launch {
                    requestOpenBox(10)
                }
            }, {
                CoroutineScope(Dispatchers.IO).launch {
                    requestWishRecord()
                }
            }, {
                CoroutineScope(Dispatchers.IO).launch {
                    requestWishReward()
                }
            }))

            // 短暂延迟
            CoroutineScope(Dispatchers.IO).launch {
                delay(100)
                withContext(Dispatchers.Main) {
                    EventBus.getDefault().post(StartActEvent(2))
                }
            }

        }
    }

    /**
     * Returns the repository's response, or null when there is no repository.
     */
    suspend fun requestOpenBox(times : Int) =
        wishRepository?.redeemWithWish(act, times, roomId, 0, wishCount, 0)

    fun updateRankSwitch(hideRank: Boolean) {
        // 更新屏蔽心愿榜的开关状态
        if (hideRank) {
            // Hidden maps to the off image.
            binding.swRank.load(R.mipmap.room_game_off_bg)
        } else {
            binding.swRank.load(R.mipmap.room_game_on_bg)
        }
    }

    /**
     * Delivered on the main thread; the key-count request then runs on IO and its result is
     * applied on Main.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: BoxKeyEvent) {
        CoroutineScope(Dispatchers.IO).launch {
            requestWishReward()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
