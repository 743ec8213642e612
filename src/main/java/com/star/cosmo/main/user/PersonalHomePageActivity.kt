/*
 * Shows the profile page of the user whose id comes in the intent extra "extraCommon". initView
 * sets up the toolbar, the immersive bar, the app bar listeners, the tabbed ViewPager and the
 * click actions, and hides the owner-only controls. setupListeners shows the loading state and
 * requests the user detail and black list. When commonViewModel.userCenterData emits, the observer
 * fills the header, album banner, live indicator, labels and tab pages. Follow and unfollow go
 * through mainViewModel, whose result observers redraw the button and post a SquareEvent; the
 * action classes reach the activity's state through its public members.
 */
package com.star.cosmo.main.user

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.statelayout.StateLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.bean.CommonKt.loadActLab
import com.star.cosmo.common.imageviewer.XLiveTransformer
import com.star.cosmo.common.ktx.StringKt.avatarThumbnail
import com.star.cosmo.common.ktx.MainKt.buildImageUrls
import com.star.cosmo.common.ktx.MainKt.imageTranslateUri
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.common.view.svga.AvatarFrameManager
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.CommentViewModel
import com.youth.banner.indicator.CircleIndicator

import databinding.PersonalHomePageBinding

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus

import app.user.LoginManager

import app.account.PersonalHomeClickListener

import toast.toast

import app.gift.AppBarOffsetListener
import app.profile.AttentionClickAction
import app.profile.FollowOnlyClickAction
import app.profile.BannerClickListener
import app.profile.ChatClickAction
import app.profile.ErrorTextSetter
import app.profile.GoodsFrameAction
import profile.LiveImageClickAction
import app.profile.MoreMenuClickAction
import app.profile.OpenAvatarViewerAction
import app.profile.OpenEditProfileAction
import app.profile.PersonalHomePageAdapter
import app.profile.PersonalHomeBaseActivity
import app.profile.PersonalHomeDataFragment
import app.profile.PersonalHomeToolbarListener
import app.profile.ShowUserNumberAction
import app.profile.UserBlackListCallback

import relation.AlbumBannerAdapter

import app.ui.TabTitleConfigurator

import top.symimi.mycy.R

import utils.ClickAreaUtils
import com.blankj.utilcode.util.SizeUtils

import views.ViewUtils

/**
 * 个人主页
 */
@Route(path = "/module_main/PersonalHomePageActivity")
class PersonalHomePageActivity : PersonalHomeBaseActivity<PersonalHomePageBinding, viewmodel.BaseViewModel>() {

    private val mainUserViewModel: MainUserViewModel by viewModels()

    /**
     * Public so the helper actions can use it; supplies the user detail, the black list and the
     * toastMessage errors observed below.
     */
    val commonViewModel: CommonViewModel by viewModels()

    private val mainViewModel: MainViewModel by viewModels()

    val commentViewModel: CommentViewModel by viewModels()

    /**
     * Assigned in initView; the userCenterData observer iterates its fragments, so initView must
     * have run before the first emission.
     */
    private lateinit var pageAdapter: PersonalHomePageAdapter

    /**
     * Set only by the userCenterData observer, so sendAttentionRefresh, sendAttentionUpdate,
     * getUserCenterData and updateAttentionButton throw UninitializedPropertyAccessException if
     * called before the first emission; the frame observer checks isInitialized for this reason.
     */
    private lateinit var userCenterData: UserCenterData

    @JvmField var lastFlag: Boolean? = null

    /**
     * Read once from the intent, with -1 when the extra is missing; NONE means no synchronisation,
     * which holds while every reader runs on the main thread, as the LiveData observers here do.
     * The JvmName gives Java callers getExtraUserId.
     */
    @get:JvmName("getExtraUserId") private val userId: Int by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("extraCommon", -1)
    }

    /**
     * Matched case-sensitively as a suffix of the avatar URL; an avatar ending with it counts as
     * no avatar and is never placed in the banner.
     */
    private val defaultAvatarPath = "/icon/def_user_avatar_img.png"

    /**
     * Changes the local follow state first, then shows the loading dialog and sends the follow
     * request; the reply lands in the emptyData, emptyStatus or stringData observer, which hides
     * the dialog again.
     */
    fun sendAttentionRefresh() {
        userCenterData.updateAttention()
        loadingDialog.toggleVisibility(true)
        mainViewModel.attention(userId2)
    }

    /**
     * Same sequence as sendAttentionRefresh but sends cancelAttention; the button is only redrawn
     * once a reply arrives through emptyData or emptyStatus.
     */
    fun sendAttentionUpdate() {
        loadingDialog.toggleVisibility(true)
        userCenterData.updateAttention()
        mainViewModel.cancelAttention(userId2)
    }

    /**
     * Read-only alias so the action classes can reach the private view model.
     */
    val mainViewModel2: MainViewModel
        get() = mainViewModel

    fun getUserCenterData(): UserCenterData {
        return userCenterData
    }

    val userId2: Int
        get() = userId

    /**
     * True only when someone is logged in and the logged-in user id equals this page's userId; the
     * non-null assertions throw NullPointerException if logged in without user info.
     */
    val isSelf: Boolean
        get() = LoginManager.getInstance().isLogin() && LoginManager.getInstance().getLoginUserInfo()!!.userInfo!!.user_id == userId

    /**
     * Derives the button purely from userCenterData: already followed hides the separate attention
     * view and shows "取消关注" without an icon, otherwise shows the view and "关注" with a plus icon on
     * the left.
     */
    fun updateAttentionButton() {
        if (userCenterData.isAttention()) {
            ViewUtils.setVisible(mBinding.attention, false)
            mBinding.attentionBtn.text = "取消关注"
            mBinding.attentionBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            ViewUtils.setVisible(mBinding.attention, true)
            mBinding.attentionBtn.text = "关注"
            mBinding.attentionBtn.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(applicationContext, R.drawable.baseline_add_24),
                null,
                null,
                null
            )
        }
    }

    override fun createBinding(): PersonalHomePageBinding {
        return PersonalHomePageBinding.inflate(layoutInflater)
    }

    /**
     * Runs as an extension on the binding, so bare names such as chat, attention and toolbar are
     * the same views as mBinding.chat and so on.
     */
    override fun PersonalHomePageBinding.initView() {
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        mBinding.toolbar.setNavigationOnClickListener(
            PersonalHomeClickListener(this@PersonalHomePageActivity, 1)
        )
        val immersionBar = ImmersionBar.with(this@PersonalHomePageActivity)
        immersionBar.fullScreen(true)
        immersionBar.init()
        toolbar.navigationIcon?.setTint(Color.WHITE)
        mBinding.collapsingToolbarLayout.setMListener(PersonalHomeToolbarListener(this, this@PersonalHomePageActivity))
        mBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(
                this,
                this@PersonalHomePageActivity
            )
        )
        mBinding.stateLayout.onError(ErrorTextSetter.instance as android.view.View.(Any?) -> Unit)
        // The adapter has to be set on the ViewPager before TabLayoutMediator.attach, which throws
        // when the pager has no adapter; the tab titles come from the string array in order.
        pageAdapter = PersonalHomePageAdapter(this@PersonalHomePageActivity)
        mBinding.viewPager.adapter = pageAdapter
        val tabTitles = resources.getStringArray(R.array.main_personal_home_page_array)
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, TabTitleConfigurator(tabTitles)).attach()
        ViewUtils.onClick(chat, ChatClickAction(this@PersonalHomePageActivity))
        ViewUtils.onClick(attention, FollowOnlyClickAction(this@PersonalHomePageActivity))
        ViewUtils.onClick(mBinding.more, MoreMenuClickAction(this@PersonalHomePageActivity))
        // 50dp 转像素
        ClickAreaUtils.expand((50f * resources.displayMetrics.density + 0.5f).toInt(), mBinding.ivCopy)
        ViewUtils.onClick(mBinding.ivCopy, ShowUserNumberAction(this@PersonalHomePageActivity))
        // INVISIBLE keeps the layout space until the observer knows whether this is the user's own
        // page and sets VISIBLE or GONE.
        mBinding.bottomPanel.visibility = View.INVISIBLE
        mBinding.more.visibility = View.INVISIBLE
        ViewUtils.onClick(mBinding.liveImage, LiveImageClickAction(this@PersonalHomePageActivity))
    }

    override fun setupListeners() {
        // The loading state stays until the observer calls showContent or the toastMessage
        // observer calls showError.
        mBinding.stateLayout.showLoading()
        commonViewModel.fetchUserInfoDetail(userId2)
        commonViewModel.fetchUserBlackList(userId2, UserBlackListCallback(this@PersonalHomePageActivity))
    }

    override fun observeViewModel() {
        // Null emissions are ignored; every other emission replaces userCenterData and rebinds the
        // whole header.
        commonViewModel.userCenterData.observe(this) { data ->
            data?.apply {
                loadingDialog.toggleVisibility(false)
                userCenterData = this
                mBinding.stateLayout.showContent()
                //封面  用户头像，根据当前用户ID获取用户中心相册封面值，有获取从本地默认资源
                val albums = ArrayList<Album>()
                album.let {
                    if (!it.isNullOrEmpty()) {
                        val albumList = buildImageUrls(it)
                        if (albumList.isNotEmpty()) {
                            albumList.forEach {
                                albums.add(Album(it))
                            }
                        } else {
                            if (avatar.isNullOrEmpty()) return@let
                            if (avatar.isNotEmpty() && avatar.endsWith(defaultAvatarPath, false)) return@let
                            if (avatar.isNotEmpty()) {
                                albums.add(Album(avatar))
                            }
                        }
                    } else {
                        if (avatar.isNullOrEmpty()) return@let
                        if (avatar.isNotEmpty() && avatar.endsWith(defaultAvatarPath, false)) return@let
                        if (avatar.isNotEmpty()) {
                            albums.add(Album(avatar))
                        }
                    }

                }
                this.albums = albums
                // Fallback so the banner always has at least one item, e.g. no album and the
                // default avatar leave the list empty and it gets the bundled mipmap image
                // instead.
                if (this.albums.isNullOrEmpty()) {
                    val uri = imageTranslateUri(
                        applicationContext,
                        R.mipmap.main_personal_homepage_img
                    )
                    albums.add(Album(uri.toString()))
                    this.albums = albums
                }
                // Only the value 1 shows the online marker; any other value hides it.
                mBinding.isOnline.visibility = if (isOnline == 1) View.VISIBLE else View.GONE
                updateAttentionButton()
                ViewUtils.onClick(mBinding.attentionBtn, AttentionClickAction(this@PersonalHomePageActivity))
                mBinding.userAvatar.loadAvatar(avatarThumbnail(avatar))
                mBinding.userAvatar.bindUserId(userId, false)
                // Starts fetching this user's frame so the cache lookup further down may already
                // hit.
                AvatarFrameManager.preload(userId.toString())
                mBinding.nickTitle.text = nickname
                mBinding.pnl.updateLabel(userNumber, isPrettyNumber, 12, null)
                //公会信息
                val guildInfos = guildInfo
                // Both guild views follow the same rule: shown only when guildName is not empty.
                ViewUtils.setVisible(mBinding.tvGuildName, guildInfos.guildName.isNotEmpty())
                ViewUtils.setVisible(mBinding.vGuildName, guildInfos.guildName.isNotEmpty())
                mBinding.tvGuildName.text = guildInfos.guildName
                mBinding.toolbar.title = nickname
                //轮播图
                if (!this.albums.isNullOrEmpty()) {
                    // One transformer instance is shared by the banner adapter and its click
                    // listener.
                    val transformers =
                        XLiveTransformer(this@PersonalHomePageActivity)
                    val adapter = AlbumBannerAdapter(this.albums, transformers)
                    mBinding.album.setAdapter(adapter)
                        // 生命周期自动管理
                        .addBannerLifecycleObserver(this@PersonalHomePageActivity)
                        // 自定义的指示器
                        .setIndicator(CircleIndicator(this@PersonalHomePageActivity))
                        .setIndicatorGravity(2)
                        .setIndicatorSelectedColorRes(R.color.color_D6F75C)
                        .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                        .setOnBannerListener(
                            BannerClickListener(
                                this,
                                this@PersonalHomePageActivity,
                                transformers
                            )
                        )
                }
                //判断是否直播中
                var b = !room.isNullOrEmpty() && room.firstOrNull { it.inRoomStatus == 1 } != null
                mBinding.liveImagePanel.visibility = if (b) View.VISIBLE else View.GONE
                if (!b) {
                    val headerLayoutParams = mBinding.headerView.layoutParams as FrameLayout.LayoutParams
                    headerLayoutParams.topMargin = SizeUtils.dp2px(20f)
                    headerLayoutParams.height = SizeUtils.dp2px(20f)
                    mBinding.headerView.layoutParams = headerLayoutParams

                    val userInfoPanelParams =
                        mBinding.userInfoPanel.layoutParams as FrameLayout.LayoutParams
                    userInfoPanelParams.topMargin = SizeUtils.dp2px(180f)
                    mBinding.userInfoPanel.layoutParams = userInfoPanelParams
                }
                //直播中头像
                mBinding.livePanel.liveAvatar.loadAvatar(avatarThumbnail(avatar))
                mBinding.livePanel.liveAvatar.bindUserId(userId, true)
                mBinding.livePanel.wave.load(R.mipmap.common_wave_white)
                val frameKey = userId2.toString()
                val cachedFrame = AvatarFrameManager.cache[frameKey]
                if (cachedFrame != null) {
                    Log.d("cccc", "hit cache $frameKey avatar frame")
                }
                // Uses the first cached goods entry with goodsType 8; on a cache miss or no such
                // entry, the frame is loaded and delivered through GoodsFrameAction instead.
                val avatarFrame = cachedFrame?.goods?.firstOrNull { it.goodsType == 8 }
                if (avatarFrame != null) {
                    mBinding.glLabel.setCustomLab(avatarFrame.goodsIcon)
                } else {
                    AvatarFrameManager.load(userId2.toString(), GoodsFrameAction(this@PersonalHomePageActivity))
                }
                /**加载实时等级和活动标签  */
                val liveHeart = liveLevel
                val level = userLevel
                // When the flag is active the value is the current time in milliseconds plus
                // 630000, otherwise 0.
                val isTempEntryLiveLevel = if (liveLevelActive) System.currentTimeMillis() + 630000 else 0L
                val isTempEntryUserLevel = if (userLevelActive) System.currentTimeMillis() + 630000 else 0L
                val tagId = nobleLevel
                val expirationTime = nobleEndTime
                // createTime is compared in seconds, so a user created 3600 s ago counts as new
                // and one created 90000 s ago does not, since the window is 86400 s.
                val isNewUser = createTime + 86400 > System.currentTimeMillis() / 1000
                loadActLab(userId.toString(), mBinding.glLabel)
                mBinding.glLabel.setUserLevels(
                    sex,
                    age,
                    isNewUser,
                    liveHeart,
                    level,
                    isTempEntryLiveLevel,
                    isTempEntryUserLevel,
                    tagId,
                    expirationTime.toInt()
                )
                // Chat, follow and the more menu are only offered for other users' pages; on the
                // own page both panels are GONE.
                mBinding.bottomPanel.visibility = if (!isSelf) View.VISIBLE else View.GONE
                mBinding.more.visibility = if (!isSelf) View.VISIBLE else View.GONE
                // Fragments already created get the fresh data; initData runs only on bound
                // pages, the rest pick the data up when they initialise.
                for (page in pageAdapter.fragments) {
                    if (page is PersonalHomeDataFragment) {
                        page.userCenterData = page.homeActivity.getUserCenterData()
                        if (page.bound) page.initData()
                    }
                }
                // On the own page the avatar opens profile editing; elsewhere it opens the viewer
                // only when an avatar exists, otherwise no listener is set.
                if (isSelf) {
                    ViewUtils.onClick(mBinding.userAvatar, OpenEditProfileAction(this@PersonalHomePageActivity))
                } else {
                    if (!avatar.isNullOrEmpty()) {
                        ViewUtils.onClick(mBinding.userAvatar, OpenAvatarViewerAction(this@PersonalHomePageActivity, this))
                    }
                }
                // On the user's own page, copies the profile's age into the logged-in user's info; the let runs
                // even when getUserInfo() is null, and the safe call then skips the assignment.
                if (this@PersonalHomePageActivity.isSelf) LoginManager.getInstance().getLoginUserInfo()?.userInfo.let {
                    it?.age = age
                }
            }
        }

        // Any non-null message ends loading and puts the state layout into its error state, which
        // shows the message through ErrorTextSetter.
        commonViewModel.toastMessage.observe(this) { msg ->
            msg?.apply {
                loadingDialog.toggleVisibility(false)
                mBinding.stateLayout.showError(this)
            }
        }
        // A follow change succeeded: the button is redrawn from the already toggled state and
        // other screens are told through SquareEvent with the pair (user id, true).
        mainViewModel.emptyData.observe(this) {
            it?.apply {
                loadingDialog.toggleVisibility(false)
                updateAttentionButton()
                EventBus.getDefault().post(SquareEvent(4, -1, Pair(userId2, true)))
            }
        }
        // Same as emptyData but posts the pair with false.
        mainViewModel.emptyStatus.observe(this) {
            it?.apply {
                loadingDialog.toggleVisibility(false)
                updateAttentionButton()
                EventBus.getDefault().post(SquareEvent(4, -1, Pair(userId2, false)))
            }
        }
        // Shows the message as a toast; the button is not redrawn here.
        mainViewModel.stringData.observe(this) {
            it?.apply {
                loadingDialog.toggleVisibility(false)
                this.toast()
            }
        }
        // Redraws the avatar when a frame arrives, skipping null values and emissions that come
        // before the user data has loaded.
        AvatarFrameManager.frameLiveData.observe(this) {
            if (it == null) return@observe
            if (!::userCenterData.isInitialized) return@observe
            mBinding.userAvatar.loadAvatar(avatarThumbnail(userCenterData.avatar))
            mBinding.userAvatar.bindUserId(userCenterData.userId, false)
        }
    }

}
