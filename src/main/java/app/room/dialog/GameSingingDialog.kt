/*
 * Runs a bottom-sheet dialog for an in-room box-opening game. onCreate registers with EventBus and
 * builds the repository, onViewCreated reads the room and activity ids and wires each tap, and
 * onResume starts IO coroutines that load activity data, redemption points, bonus state and bonus
 * config. Each coroutine hands its response, together with this dialog, to a block that runs on
 * the Main dispatcher. EventBus events for box keys and bonus time changes repeat the score or
 * bonus-state request. The MMKV flag "enable.game.animation" picks how a box opens, and playing
 * stops a second open from starting while one is running.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.urlToCdn
import com.star.cosmo.room.bean.BonusBean
import com.star.cosmo.room.bean.BonusConfig
import com.star.cosmo.room.bean.signalling.BonusTimeChange
import com.star.cosmo.room.bean.signalling.BonusUserChange
import com.tencent.mmkv.MMKV
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import app.databinding.AnimatedGiftBaseBinding
import toast.ToastUtils
import download.DownloadManager
import download.DownloadOptions
import app.message.ui.ActionButtonListener
import app.message.ui.ActionClickListener
import app.message.ui.FragmentClickListener
import app.dialog.ClickRouter
import app.dialog.DialogButtonClickListener
import app.dialog.FragmentActionClickListener
import app.room.listeners.ClickDispatcher
import app.room.listeners.DialogClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import top.symimi.mycy.R

class GameSingingDialog : BottomSheetDialogFragment() {
    companion object {
        const val ZERO_VALUE = 0;
    }

    /**
     * Assigned only in onCreateView; updateRankSwitch, upAnimSwitch and onResume all read it, so
     * calling them before the view exists throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: AnimatedGiftBaseBinding
    /**
     * Stays 0 until onViewCreated reads the "roomId" argument; bonusState sends this value as
     * room_id.
     */
    internal var roomId = 0
    /**
     * Read from the "act" argument and sent as activity_id by the score, activity, prize and
     * redemption requests.
     */
    @JvmField internal var activityId = 0

    /**
     * Created in onCreate; the request methods check for null and still pass a null response to
     * their Main-thread handler.
     */
    internal var repository: RoomCommonRepository? = null
    /**
     * True from onResume until onDestroy.
     */
    internal var resume = false
    /**
     * Cancelled and cleared in onDestroy.
     */
    internal var countdownTimer: CountDownHelper? = null
    internal var bonusBean: BonusBean? = null
    internal var bonusConfig: BonusConfig? = null
    /**
     * Compared with BonusTimeChange.rule_id to decide whether a time-change event refreshes the
     * bonus state.
     */
    @JvmField var ruleId = 5

    /**
     * Played in a loop into ivBg on every onResume.
     */
    @JvmField val bgVideoUrl = "https://media.example/app/res/game_normal_bg.mp4"
    internal val animVideoUrl = "https://media.example/app/res/game_normal_anim.mp4"

    internal val advBgVideoUrl = "https://media.example/app/res/game_adv_bg.mp4"
    internal val advAnimVideoUrl = "https://media.example/app/res/game_adv_anim.mp4"

    // 默认视频
    internal val advDefaultBgVideoUrl = "https://media.example/app/res/game_adv_default_bg.mp4"

    /**
     * If repository is null the response is null, and GameScoreSuspend still runs on Main with it
     * and this dialog.
     */
    internal suspend fun upGameScore() {
        val response = repository?.score(activityId)
        withContext(Dispatchers.Main, GameScoreSuspend(response, this, null) as suspend CoroutineScope.() -> Any?)
    }

    internal suspend fun upActivityInfo(): Any? {
        val response = repository?.getActivity(activityId)
        return withContext(Dispatchers.Main, ActivityInfoUpdate(response, this))
    }

    internal suspend fun upActivityPrize(): Any? {
        val response = repository?.prize(JSONObject().put("activity_id", activityId))
        return withContext(Dispatchers.Main, ActivityPrizeUpdate(response, this))
    }

    /**
     * enable false shows room_game_on_bg and true shows room_game_off_bg, the same mapping
     * upAnimSwitch uses.
     */
    fun updateRankSwitch(enable: Boolean) {
        val imgResId =
            if (!enable) R.mipmap.room_game_on_bg else R.mipmap.room_game_off_bg
        binding.swRank.load(imgResId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: BoxKeyEvent?) {
        // The event's contents are ignored; any BoxKeyEvent, or a null one, starts a fresh score
        // request.
        CoroutineScope(Dispatchers.IO).launch { upGameScore() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // and not later.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet);
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_singing, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        resume = false
        // The reference is set to null after cancel, so a second onDestroy does not cancel it
        // again.
        countdownTimer?.apply { cancel(); countdownTimer = null }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog);
    }

    /**
     * Runs on every resume, so coming back to this dialog reloads all data and downloads and
     * starts the background video again.
     */
    override fun onResume() {
        super.onResume()
        resume = true
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()
        // The loader gets both this dialog and the loading dialog that was just shown.
        CoroutineScope(Dispatchers.IO).launch { GameSingingActivityLoader(this@GameSingingDialog, loadingDialog).load() }
        redemption()
        bonusState()
        CoroutineScope(Dispatchers.IO).launch { bonusConfigCoroutine(this@GameSingingDialog) }
        upAnim(binding.ivBg, bgVideoUrl)
    }

    override fun onStart() {
        super.onStart()
        // If there is no view, nothing happens; otherwise the root's parent is the sheet
        // container, and it is forced to expanded so the dialog does not open at peek height.
        view?.run {
            val parent = parent as View
            BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeChangeEvent(event: BonusTimeChange?) {
        // bonusState runs once for each entry in states when the rule matches, so with three
        // states and rule_id 5, three requests go out. A null event, another rule, or null or
        // empty states sends none.
        bonusBean?.states?.forEach {
            if (event != null && ruleId == event.rule_id) {
                bonusState()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserChangeEvent(event: BonusUserChange?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt already returns 0 for a missing key; the ?: 0 only covers a null arguments
        // bundle.
        roomId = arguments?.getInt("roomId") ?: 0
        activityId = arguments?.getInt("act") ?: 0
        upAnimSwitch()
        CoroutineScope(Dispatchers.IO).launch { gameSingingInitCoroutine() }
        with(binding) {
            ivStar.setOnClickListener(DialogClickListener(this@GameSingingDialog, 3)) // iv_close: closes
            // Each tap passes its tag (2, 3, 10, 100 or 600) to prizeId unchanged.
            ivBorder.setOnClickListener { prizeId(2) }
            ivSpark.setOnClickListener { prizeId(3) }
            ivLight.setOnClickListener(ClickDispatcher(this@GameSingingDialog, 2)) // iv_pool: the jackpot page
            ivCorner.setOnClickListener(FragmentClickListener(this@GameSingingDialog, 2)) // iv_rule: the rules page
            layoutLeft.setOnClickListener(FragmentActionClickListener(this@GameSingingDialog, 3)) // ll_balance: buy coins
            swAnim.setOnClickListener {
                // Reads the current flag with default false, stores its negation, and then redraws
                // the switch image from the new value.
                val sPref = MMKV.defaultMMKV()
                sPref.encode("enable.game.animation", !sPref.decodeBool("enable.game.animation", false))
                upAnimSwitch()
            }
            swRank.setOnClickListener(
                // The tap turns the user's hiding from the activity rank over on the server
                // (GameSingingSwitchHideRank); the switch shows the server's answer.
                ActionButtonListener(this@GameSingingDialog, 1)
            )
            ivCrown.setOnClickListener(DialogButtonClickListener(this@GameSingingDialog, 2)) // iv_normal: the normal box
            ivRibbon.setOnClickListener(ClickRouter(this@GameSingingDialog, 3)) // iv_advanced: the advanced box
            ivAvatar.setOnClickListener(ActionClickListener(this@GameSingingDialog, 3)) // iv_1: one draw
            ivFrame.setOnClickListener { prizeId(10) } // iv_10
            ivBadge.setOnClickListener { prizeId(100) } // iv_100
            ivSingingIcon.setOnClickListener { prizeId(600) }
        }
    }

    fun bonusState() {
        CoroutineScope(Dispatchers.IO).launch {
            val repo = repository
            // With no repository, no request is made and BonusStateUpdate receives null.
            val response = if (repo == null) null else {
                val body = JSONObject()
                body.put("room_id", roomId)
                executeRequest(BonusStateRequest(repo, body))
            }
            withContext(Dispatchers.Main, BonusStateUpdate(response, this@GameSingingDialog))
        }
    }

    fun redemption() {
        CoroutineScope(Dispatchers.IO).launch {
            val repo = repository
            val response = if (repo == null) null else {
                val body = JSONObject()
                body.put("activity_id", activityId)
                // Asks for the first page of 20 redemption records.
                body.put("page_size", 20)
                body.put("page_index", 1)
                executeRequest(RedemptionRequest(repo, body))
            }
            withContext(Dispatchers.Main, RedemptionPointsUpdate(response, this@GameSingingDialog))
        }
    }

    /**
     * Downloads the CDN form of bgVideo. A download error is ignored and not retried, so the view
     * stays as it was.
     */
    fun upAnim(animVideo: AnimView, bgVideo: String) {
        DownloadManager.getInstance().download(
            bgVideo.urlToCdn(),
            DownloadOptions.defaultOptions(),
            object : DownloadManager.Callback {
                override fun onSuccess(f: File?, name: String) {
                    if (f != null) {
                        // A view that is already running is only stopped by this call; the new
                        // file starts only when the view was idle.
                        if (animVideo.isRunning) animVideo.stopPlay()
                        else {
                            animVideo.startPlay(f)
                            // Int.MAX_VALUE is used as the loop count, so the video keeps
                            // repeating.
                            animVideo.setLoop(Int.MAX_VALUE)
                            animVideo.setScaleType(ScaleType.FIT_XY)
                        }
                        // The loop listener is attached with the file in both branches.
                        animVideo.setAnimListener(LoopAnimPlayListener(f, animVideo))
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    fun upAnimSwitch() {
        val sPref = MMKV.defaultMMKV()
        val enable = sPref.decodeBool("enable.game.animation", false)
        val imgResId =
            if (!enable) R.mipmap.room_game_on_bg else R.mipmap.room_game_off_bg
        binding.swAnim.load(imgResId)
    }

    /**
     * Set to true on each accepted prizeId call; while it stays true, later taps show a toast and
     * return without opening a box.
     */
    internal var playing = false

    internal fun prizeId(tag: Int) {
        val sPref = MMKV.defaultMMKV()
        // Read here with no default, unlike the false default used by upAnimSwitch and the toggle.
        val enable = sPref.decodeBool("enable.game.animation")
        // 上一次开启尚未结束时不再重复发起
        if (playing) {
            ToastUtils.show("请稍后，正在觅宝中...")
            return
        } else playing = true
        // Flag off starts GameBoxOpenCoroutine with the tag; flag on goes through openBoxWithAnim
        // with the same tag.
        if (!enable) {
            CoroutineScope(Dispatchers.IO).launch(block = GameBoxOpenCoroutine(this, tag))
        } else {
            CoroutineScope(Dispatchers.IO).launch { openBoxWithAnim(tag) }
        }
    }
}
