/*
 * Shows a room's game banner carousel with a circular countdown overlaid on it. setData stores the
 * room id and builds the repository on the top activity's lifecycle scope. It loads the enter
 * banners into the carousel and then loads bonus states through initBonusTime. The countdown is
 * visible only when the current page is the banner titled "琴音觅宝" and a bonus state with state 2
 * exists, with rule_id 6 preferred over 5. Both the page listener and initBonusTime apply that
 * check against the shared bonusBean. refreshBonusTime reuses mRoomId and the repository, so it
 * loads nothing until setData has created the repository.
 */
package com.star.cosmo.room.view.game

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import org.json.JSONObject
import app.room.dialog.getEnterBanner
import app.room.dialog.RoomBonusStateCoroutine
import app.room.dialog.RoomCommonRepository
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.view.CircularCountDownView
import com.star.cosmo.room.bean.BonusBean
import com.star.cosmo.room.bean.RoomBanner
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import kotlinx.coroutines.launch
import room.game.GameBannerAdapter
import room.game.GameCountdownListener
import top.symimi.mycy.R
import views.ViewUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 房间游戏banner
 */
class GameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Stays null until a banner response succeeds; setData uses this to decide whether to run
     * setup again.
     */
    var adapter: GameBannerAdapter? = null

    private val banner: Banner<RoomBanner.Banner, GameBannerAdapter>
    var mCircularCountDownView: CircularCountDownView
    /**
     * Created in setData; while it is null, both requests give a null result and nothing changes.
     */
    var mRoomBaseRepository: RoomCommonRepository? = null
    /**
     * Holds the last non-empty bonus states; it is written by initBonusTime and read on every page
     * change.
     */
    var bonusBean: BonusBean? = null

    /**
     * Stays 0 until setData runs; refreshBonusTime reuses it.
     */
    var mRoomId = 0
    companion object {
        const val INITIAL_INDEX = 0
    }
    /**
     * Receives the clicked banner from the carousel's click listener.
     */
    var mGameViewListener: GameViewListener? = null

    interface GameViewListener {
        fun onBannerSelected(banner: RoomBanner.Banner)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.room_game_view, this, true)
        banner = findViewById(R.id.banner)
        mCircularCountDownView = findViewById(R.id.countdownView)
    }

    var duration = 60

    /**
     * Keeps the page listener from being added twice when setData repeats after a failed or empty
     * load.
     */
    private var pageListenerAdded = false

    fun setData(roomId: Int) {
        this.mRoomId = roomId
        val topActivity = ActivityUtils.getTopActivity()
        // Setup runs only once per view, because the adapter is assigned when banners load. If the
        // banner list is empty or the request fails, the adapter stays null, so a later call
        // repeats the request; the page listener is registered only once.
        if (adapter == null && topActivity != null) {
            // The top activity must be a FragmentActivity, or this cast throws.
            val activity = topActivity as FragmentActivity
            mRoomBaseRepository = RoomCommonRepository(activity)
            activity.lifecycleScope.launch {
                // Null when no repository exists, which fails the success check below.
                val enterBannerRes: BaseResponse<RoomBanner>? =
                    mRoomBaseRepository?.let {
                        executeRequest(
                            { it.getEnterBanner(
                                JSONObject().put(
                                    "room_id",
                                    roomId
                                )
                            ) }
                        )
                    }

                // A successful response needs code 200 and a non-empty list. Filtering can still
                // leave no banners, but the adapter is set anyway, so setup is not repeated.
                if (enterBannerRes?.code == 200
                    && !enterBannerRes.data?.banner_list.isNullOrEmpty()
                ) {
                    // 只添加状态为 1 的 banner
                    val filteredBannerList =
                        enterBannerRes.data?.banner_list!!.filter { it.state == 1 }

                    adapter = GameBannerAdapter(filteredBannerList)
                    //指示器
                    banner.setAdapter(adapter)
                        .setLoopTime(5000L)
                        .addBannerLifecycleObserver(activity)
                        .setIndicator(CircleIndicator(context))
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                        .setIndicatorMargins(IndicatorConfig.Margins(0, 10, 0, 0))
                        .setIndicatorSelectedColorRes(R.color.base_white)
                        .setIndicatorWidth(
                            SizeUtils.dp2px(7f),
                            SizeUtils.dp2px(7f)
                        )
                        .setBannerRound(SizeUtils.dp2px(16f).toFloat())
                        .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                        .setOnBannerListener { data, _ ->
                            mGameViewListener?.onBannerSelected(data as RoomBanner.Banner)
                        }
                }
                // Runs whether or not the banners loaded, so the bonus states are always
                // requested.
                initBonusTime(roomId, activity)
            }

            // Registered outside the coroutine, so it is in place before the banner data arrives.
            if (!pageListenerAdded) banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    val banner = banner.adapter.getData(position)
                    // Picks the first rule 6 state equal to 2 and falls back to rule 5. For
                    // example, states [rule 5 state 2, rule 6 state 2] give the rule 6 entry.
                    val bonus = bonusBean?.states?.firstOrNull {
                        it.rule_id == 6 && it.state == 2
                    } ?: bonusBean?.states?.firstOrNull {
                        it.rule_id == 5 && it.state == 2
                    }
                    // The countdown shows only for this title when a qualifying bonus exists;
                    // every other page hides it.
                    if (banner is RoomBanner.Banner && banner.title == "琴音觅宝" && bonus != null) {
                        ViewUtils.setVisible(mCircularCountDownView, true)
                    } else {
                        ViewUtils.setVisible(mCircularCountDownView, false)
                    }
                }
            })
            pageListenerAdded = true
        }
    }

    /**
     * 使用当前房间号和顶部 Activity 重新加载奖励倒计时
     */
    fun refreshBonusTime() {
        // If the top activity is null or not a FragmentActivity, this cast throws.
        val activity = ActivityUtils.getTopActivity()
        initBonusTime(mRoomId, activity as FragmentActivity)
    }

    fun initBonusTime(roomId: Int, activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            val res = mRoomBaseRepository?.let {
                executeRequest(RoomBonusStateCoroutine(it, JSONObject().put(
                    "room_id",
                    roomId
                )))
            }
            // On failure or empty states, bonusBean and the countdown's visibility are left as
            // they were.
            if (res?.code == 200
                && !res.data?.states.isNullOrEmpty()
            ) {
                //初始化状态显示
                ViewUtils.setVisible(mCircularCountDownView, true)
                bonusBean = res.data
                val bonus = bonusBean?.states?.firstOrNull {
                    it.rule_id == 6 && it.state == 2
                } ?: bonusBean?.states?.firstOrNull {
                    it.rule_id == 5 && it.state == 2
                }
                val index = banner.currentItem - 1
                Log.d("vvvvv", "index $index  ${banner.currentItem}  ${banner.realCount}")
                // Converts the carousel's current item index into an index in the data list,
                // taking infinite looping into account. A negative result hides the countdown and
                // stops.
                val realPosition = BannerUtils.getRealPosition(banner.isInfiniteLoop, banner.currentItem, banner.realCount)
                if (realPosition < 0) {
                    ViewUtils.setVisible(mCircularCountDownView, false)
                    return@launch
                }else{
                    Log.d("vvvvv", "real $realPosition  ${banner.currentItem}  ${banner.realCount}")
                    val banner = banner.adapter.getData(realPosition)
                    val curr = banner is RoomBanner.Banner && banner.title == "琴音觅宝"
                    val show = bonus != null && curr
                    ViewUtils.setVisible(mCircularCountDownView, show)
                }
                // Without a qualifying bonus the countdown is not configured or started, although
                // its visibility was already set above.
                if (bonus == null) {
                    return@launch
                }
                // The total duration is bonus_time and the remaining time is
                // end_time, both in seconds and converted to milliseconds. For example, bonus_time
                // 300 and end_time 120 give a 300000 ms duration with 120000 ms left.
                mCircularCountDownView.apply {
                    totalDuration = bonus.bonus_time * 1000L
                    remainingTime = bonus.end_time * 1000L
                    listener = GameCountdownListener(this@GameView)
                    // startTime is set back by the elapsed time, total minus remaining. With
                    // 300000 and 120000 ms, it lies 180000 ms before now. Old tick callbacks are
                    // removed before posting, so repeated refreshes leave a single tick loop
                    // running.
                    startTime = System.currentTimeMillis() - (totalDuration - remainingTime); pausedTime = 0L; isRunning = false; attached = true; handler.removeCallbacks(tickRunnable); handler.post(tickRunnable) }
            }
        }
    }
}
