/*
 * Runs a capsule-toy draw as a bottom sheet. onCreate registers for EventBus and builds the
 * repository. onViewCreated reads roomId and act, starts the looping background download, loads
 * the activity under a loading dialog, fills balance, record and award data in one IO coroutine,
 * and wires the tap handlers. The text of balanceText is the state the draw logic reads, so every
 * refresh of it changes what startDraw allows: on BoxKeyEvent and when the purchase dialog calls
 * back. startDraw checks busy, loaded and balance in that order before choosing the animated or
 * plain draw path from the stored flag.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import java.lang.Runnable
import app.noble.ui.ClickHandler as BalanceClickListener
import app.noble.ui.CpClickHandler
import app.noble.ui.DialogClickHandler
import app.mine.decoration.ActionClickListener2
import app.callback.AnimSwitchClickListener
import app.mine.decoration.ButtonClickListener
import app.mine.decoration.MultiActionClickListener
import app.profile.ClickActionListener
import app.databinding.SingingPanelBinding
import download.DownloadManager
import download.DownloadOptions
import app.ui.ClickListener2
import app.click.ActionClickListener
import app.level.ClickHandler
import toast.ToastUtils
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.ktx.AppSessionKt.isDebug
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.urlToCdn
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.symimi.mycy.R

class CapsuleToysDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so every method that touches the views must run after it; earlier
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SingingPanelBinding

    /**
     * roomId and act stay 0 until onViewCreated reads them from the arguments, and act is the
     * activity id passed to every repository call.
     */
    private var roomId: Int = INIT_VALUE
    var act: Int = INIT_VALUE
    /**
     * Created in onCreate; until then each repository?. call yields null instead of a response.
     */
    var repository: RoomCommonRepository? = null
    /**
     * Only read in openCapsule, where it is passed to redeemWithWish; it stays 0 unless assigned
     * from outside the class body.
     */
    @JvmField var bonus: Int = INIT_VALUE
    /**
     * startDraw sets this and refuses new draws while it is true.
     */
    var drawing = false
    /**
     * This is the URL downloaded into ivCenter in onViewCreated.
     */
    private val defaultBgUrl = if (isDebug()) "https://cos.cdn.example/static/egg_default_bg_rs.mp4".urlToCdn() else "https://cos.cdn.example/static/egg_default_bg_rs.mp4".urlToCdn()
    val bgUrl = if (isDebug()) "https://cos.cdn.example/static/egg_bg_rs.mp4".urlToCdn() else "https://cos.cdn.example/static/egg_bg_rs.mp4".urlToCdn()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies its style when the dialog is built, so setStyle must come here,
        // before onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Paired with unregister in onDestroy, so onBoxKeyEvent can fire for the fragment's whole
        // lifetime.
        EventBus.getDefault().register(this)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = inflate(inflater, R.layout.room_dialog_capsule_toys, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // waits until the default background animation has been downloaded and handed to the view
        CoroutineScope(Dispatchers.Main).launch {
            var animView = binding.ivCenter
            var url = defaultBgUrl.urlToCdn()
            // The Boolean resumed by LoopAnimLoader is discarded, since nothing follows in this
            // block.
            suspendCancellableCoroutine<Boolean> { continuation ->
                DownloadManager.getInstance().download(url.urlToCdn(), DownloadOptions.defaults(), LoopAnimLoader(animView, continuation))
            }
        }
        // Bundle.getInt already returns 0 for a missing key, so the fallback only matters when
        // arguments is null; both cases give 0.
        roomId = arguments?.getInt("roomId") ?: INIT_VALUE
        act = arguments?.getInt("act") ?: INIT_VALUE
        // Shown on the main thread here and handed to getGameActivity, which runs on IO.
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            getGameActivity(loadingDialog)
        }
        // Reads the stored flag synchronously, so the switch image is right before any network
        // call returns.
        updateAnimSwitch()
        // Coins, the rank switch and the costs load one after another in a single coroutine (as
        // capsuleToysInitCoroutine), so a slow call delays the ones after it.
        CoroutineScope(Dispatchers.IO).launch {
            refreshCoins()
            refreshPrizes()
            refreshState()
        }
        binding.ruleIcon.setOnClickListener(ClickHandler(this, 2))
        binding.rankIcon.setOnClickListener(ActionClickListener(this, 4))
        binding.poolIcon.setOnClickListener(DialogClickHandler(this, 2))
        binding.recordIcon.setOnClickListener(ClickActionListener(this, 2))
        binding.closeIcon.setOnClickListener(CpClickHandler(this, 3))
        binding.swRank.setOnClickListener(ClickListener2(this, 1))
        binding.swAnim.setOnClickListener(AnimSwitchClickListener(this, 1))
        binding.icon1.setOnClickListener(ButtonClickListener(this, 1))
        binding.icon10.setOnClickListener(MultiActionClickListener(this, 1))
        binding.icon100.setOnClickListener(ActionClickListener2(this, 2))
        binding.balanceLayout.setOnClickListener(BalanceClickListener(this, 3))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun updateAnimSwitch() {
        var animEnabled = MMKV.defaultMMKV().decodeBool("enable.capsule.toys.animation", false)
        if (animEnabled) {
            binding.swAnim.load(R.mipmap.room_capsule_off_bg)
        } else {
            binding.swAnim.load(R.mipmap.room_capsule_on_bg)
        }
    }

    fun updateRankSwitch(select: Boolean = false) {
        if (select) {
            binding.swRank.load(R.mipmap.room_capsule_off_bg)
        } else {
            binding.swRank.load(R.mipmap.room_capsule_on_bg)
        }
    }

    /**
     * Fetches the awards on the caller's dispatcher, then runs ActivityIndexSuspend on Main with
     * them; awards is null when repository is.
     */
    suspend fun refreshState(): Any? {
        val awards = repository?.getActivityAward(act)
        // The costs of 1, 10 and 100 draws and the linked activity (bonus) from the first rule.
        return withContext(Dispatchers.Main, ActivityIndexSuspend(awards, this, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * When status or its data is null, balanceText keeps its old text; on a first failure it stays
     * empty and startDraw shows the initializing toast.
     */
    suspend fun refreshCoins() {
        val status = repository?.getActivityStatus(act)
        withContext(Dispatchers.Main) {
            status?.data?.let { binding.balanceText.text = it.point.toString() }
        }
    }

    /**
     * Fetches getActRecord on the caller's dispatcher and passes the result to HideRankResult on
     * Main.
     */
    suspend fun refreshPrizes(): Any? {
        val status = repository?.getActRecord(act)
        // The rank switch shows whether the user hides himself from the activity's rank.
        return withContext(Dispatchers.Main, HideRankResult(status, this, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Same pattern with getActPrize and CapsuleHideActivityRankAction.
     */
    suspend fun refreshRecords(): Any? {
        val status = repository?.getActPrize(act)
        // The switch, tapped, turns the hiding over and shows the server's answer.
        return withContext(Dispatchers.Main, CapsuleHideActivityRankAction(status, this, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Delivered on Main, so the network call is moved to IO; refreshCoins switches back to Main
     * for the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: BoxKeyEvent) {
        CoroutineScope(Dispatchers.IO).launch {
            refreshCoins()
        }
    }

    /**
     * Example: balance "5" and count 10 give 10 > 5, so the toast shows and the purchase dialog
     * opens; balance "12" lets the draw start. The count is compared directly with the displayed
     * balance.
     */
    fun startDraw(count: Int) {
        if (drawing) {
            ToastUtils.show("请稍后，正在扭蛋中")
            return
        }
        if (binding.balanceText.text.isNullOrEmpty()) {
            ToastUtils.show("正在初始化游戏")
            return
        }
        if (count > binding.balanceText.text.toString().toInt()) {
            ToastUtils.show("抱歉，您的幸运币数量不足")
            // Delayed 500 ms on the root view's handler, so it runs on the main thread.
            binding.root.postDelayed(Runnable { showRankDialog() }, 500)
            return
        }
        // With the animation on, the prize waits for the open animation; either way the prize is
        // shown (CapsuleToysObtainDialog), drawing is cleared and the coins are loaded again.
        drawing = true
        // With no default given, MMKV returns false for a missing key; this is the same key
        // updateAnimSwitch reads.
        if (MMKV.defaultMMKV().decodeBool("enable.capsule.toys.animation")) {
            CoroutineScope(Dispatchers.IO).launch(block = CapsuleOpenBoxCoroutine(this, count))
        } else {
            CoroutineScope(Dispatchers.IO).launch { CapsuleToysOpenBoxAction(this@CapsuleToysDialog, count).run(this) }
        }
    }

    /**
     * Returns null when repository is null; act, count, roomId and bonus come from this dialog's
     * fields.
     */
    suspend fun openCapsule(count: Int): com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.room.bean.Redemption>? {
        return repository?.redeemWithWish(act, count, roomId, 0, bonus, 0)
    }

    /**
     * Opens CapsuleToysPurchaseCoinDialog, whose callback reloads the balance. It receives the
     * same roomId and act and is shown through parentFragmentManager, because this dialog is
     * itself a fragment.
     */
    fun showRankDialog() {
        var pool = CapsuleToysPurchaseCoinDialog {
            CoroutineScope(Dispatchers.IO).launch {
                refreshCoins()
            }
        }
        pool.arguments = Bundle().apply {
            putInt("roomId", roomId)
            putInt("act", act)
        }
        pool.show(parentFragmentManager, pool.tag)
    }

    companion object {
        /**
         * Initial value of roomId, act and bonus; it equals what Bundle.getInt returns for a
         * missing key, so unset and absent look alike.
         */
        const val INIT_VALUE = 0
    }
}
