/*
 * Shows one moment's detail page with its comments. The moment arrives as JSON in the
 * extraMomentsDetail intent extra and is parsed lazily into details. initData fills the author
 * header, follow button, like panel and a one-, two- or grid-image layout from it. Comments load
 * through CommentViewModel in a single page of up to 120, first from onCreate via retryLoad, and
 * LiveData observers switch the state layout between loading, empty, content and error. Like and
 * follow taps change details at once and then redraw. Follow success and comment-count changes
 * post SquareEvent codes 3 and 2 on EventBus.
 */
package com.star.cosmo.square.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.common.ktx.timestampToTime
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.view.SpaceItemDecoration
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.SquareEvent
import app.square.moments.CommentAdapter
import app.square.moments.DetailImageAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.GsonUtils
import helper.KeyboardHelper
import app.util.launch
import databinding.SquareActivityCommentBinding
import app.square.coroutines.addAttentionCoroutine2
import app.square.coroutines.CommentAuthorClick
import app.square.coroutines.CommentChatClick
import app.square.coroutines.CommentImageClickListener
import app.square.coroutines.CommentListCoroutine
import app.square.coroutines.CommentSubmitClick
import app.square.coroutines.SquareHiltActivity
import app.square.coroutines.KeyboardHeightListener
import app.room.dialog.MultiActionClickListener
import app.ui.CommentClickListener
import app.viewer.ImageViewerCallbacks
import app.viewer.ImageItem
import app.viewer.ImageViewerLoader
import app.viewer.ImageTransformer
import app.viewer.ImageUrlResolver
import app.viewer.TransitionTags
import app.viewer.openImageViewer
import org.greenrobot.eventbus.EventBus
import com.github.iielse.imageviewer.core.SimpleDataProvider
import tasks.LikeRunnable
import toast.ToastUtils
import top.symimi.mycy.R
import com.github.iielse.imageviewer.ImageViewerBuilder
import views.bindClick
import views.gone
import views.visible

/**
 * Registered with ARouter under this path; callers must put the moment JSON under
 * extraMomentsDetail, or the page finishes and shows nothing.
 */
@Route(path = "/module_square/CommentActivity")
class CommentActivity : SquareHiltActivity<SquareActivityCommentBinding, viewmodel.BaseViewModel>() {
    /**
     * Lazy, so the extra is parsed on first access. A missing or empty extra calls finish() and
     * yields null; initView then skips the owner check.
     */
    val details by lazy {
        val detailsBeanStr: String? = intent.getStringExtra("extraMomentsDetail")
        if (detailsBeanStr.isNullOrEmpty()){
            finish()
            return@lazy null
        }
        // The extra is read a second time here; it is the same non-empty string checked above, and
        // Gson turns it into the MomentsDetails that every view in initData reads.
        GsonUtils.fromJson(intent.getStringExtra("extraMomentsDetail"),
            MomentsDetails::class.java
        )
    }
    /**
     * Handed to the grid's DetailImageAdapter as its imageViewTransformer when that adapter is
     * first created.
     */
    @JvmField val imageHolder = ImageTransformer()
    val commentModel by viewModels<CommentViewModel>()
    val recommendModel by viewModels<SquareRecommondViewModel>()
    @JvmField val commentAdapter = CommentAdapter()
    @JvmField var comment: Comment? = null
    /**
     * Six dp converted to pixels, for example 18f on a density-3 screen; it rounds all four
     * corners of loaded images and, truncated to an Int, sets the grid item spacing.
     */
    private val cornerRadius = SizeUtils.dp2px(6f).toFloat()
    /**
     * Main-thread handler for the delayed like request; the like tap clears it before each post,
     * so taps less than a second apart leave only the last one pending.
     */
    private val handler = Handler(Looper.getMainLooper())
    @JvmField val avatarSize = SizeUtils.dp2px(40f)
    /**
     * Fixed at 1, so the list observers always take their first-page branch and loadComments
     * always asks for page 1.
     */
    private val page = 1


    override fun createBinding(): SquareActivityCommentBinding =
        SquareActivityCommentBinding.inflate(
            layoutInflater
        )

    override fun SquareActivityCommentBinding.initView() {
        ImmersionBar.with(this@CommentActivity).run {
            statusBarColor(R.color.common_005470)
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            init()
        }
        //返回
        mBinding.ivBack.bindClick {
            finish()
        }
        // Registers a keyboard height listener that receives this activity; the helper is also
        // asked to assist the activity further down.
        KeyboardHelper.addHeightListener(this@CommentActivity, KeyboardHeightListener(this@CommentActivity))
        commentAdapter.setOnItemChildClickListener(CommentClickListener(this@CommentActivity, 2))
        userAvatar.bindClick(CommentAuthorClick(this@CommentActivity))
        ivGift.bindClick(CommentChatClick(this@CommentActivity))
        // When isMine() is true, the gift and chat entry points are hidden and the adapter is
        // marked as owned by the moment's owner. A null details makes the check false, so they
        // stay visible.
        if (details?.isMine() == true) {
            ivGift.gone()
            gift.gone()
            commentAdapter.isMomentsOwner = true
        }
        ivMore.setOnClickListener(MultiActionClickListener(this@CommentActivity, 4))
        mBinding.inputContainer.bindClick {  }
        mBinding.sendBtn.bindClick(CommentSubmitClick(this@CommentActivity))
        mBinding.recyclerView.layoutManager= LinearLayoutManager(this@CommentActivity)
        mBinding.recyclerView.adapter=commentAdapter
        mBinding.recyclerView.isNestedScrollingEnabled=false
        KeyboardHelper.assistActivity(this@CommentActivity)
        // Change animations are turned off so that items updated in place do not cross-fade. The
        // cast relies on the item animator being a SimpleItemAnimator, which RecyclerView's
        // default animator is.
        val animation = mBinding.recyclerView.itemAnimator
        (animation as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun observeViewModel() {
        // After a comment is posted, the list is requested again from page 1 and the count goes up
        // by one. updateCommentCount also posts SquareEvent code 2.
        commentModel.publishSuccess.observe(this) {
            it ?: return@observe
            loadingDialog.dismiss()
            ToastUtils.show("评论成功")
            loadComments()
            updateCommentCount(true)
        }
        commentModel.publishError.observe(this) {
            it ?: return@observe
            loadingDialog.dismiss()
            ToastUtils.show(it)
        }
        recommendModel.addAttentionResult.observe(this){
        }
        recommendModel.addAttentionError.observe(this){
        }
        commentModel.commentList.observe(this){
            it ?: return@observe
            // An empty or null list shows the empty state; otherwise the state layout shows
            // content and setList replaces the adapter's rows.
            if (page == 1) {
                if (it.commentList.isNullOrEmpty()) {
                    mBinding.stateLayout.showEmpty()
                } else {
                    mBinding.stateLayout.showContent()
                    commentAdapter.setList(it.commentList)
                }
            } else {
                commentAdapter.addData(it.commentList)
            }
        }
        commentModel.commentListError.observe(this) {
            it ?: return@observe
            // A load error switches the whole state layout to error only on the first page.
            if (page == 1) {
                mBinding.stateLayout.showError()
            }
        }
        // The follow flag was already changed on details before the request, so success only
        // redraws the button, hides it, and broadcasts SquareEvent code 3 with the updated moment.
        commentModel.successData.observe(this){
            it ?: return@observe
            loadingDialog.toggleVisibility(false)
            updateFollowState(details!!)
            mBinding.tvFollowState.gone()
            EventBus.getDefault().post(SquareEvent(3, details!!.momentsId, details!!))
        }
        // On failure, followUpdate is called again, as the follow tap did before sending, and the
        // button is redrawn from the resulting flag.
        commentModel.errorMessage.observe(this){
            it ?: return@observe
            loadingDialog.toggleVisibility(false)
            details?.followUpdate()
            details?.let { moments -> updateFollowState(moments) }
        }
        // A deleted moment closes the page right after the toast.
        commentModel.deleteMomentsSuccess.observe(this){
            it ?: return@observe
            ToastUtils.show("动态已删除")
            finish()
        }
        commentModel.deleteMomentsError.observe(this){
            it ?: return@observe
            loadingDialog.toggleVisibility(false)
            ToastUtils.show(it)
        }
    }

    override fun initData() {
        // When the extra was missing, details is null and has already called finish(), so no views
        // are filled.
        val moments = details ?: return
        mBinding.run {
            username.text = moments.simpleUserInfo.userNickname
            content.text = moments.textContent
            tvLike.text = moments.thumbsupCount.toString()
            tvComment.text = moments.commentCount.toString()
            play.gone()
            play1.gone()
            play2.gone()
            userAvatar.loadAvatar(moments.simpleUserInfo.avatar)
            userAvatar.bindUserId(moments.userId, false){
                userAvatar.visible()
            }
            updateFollowState(moments)
            // The flag changes first, through followUpdate, and AddAttentionParam is then built
            // from the changed alreadyAttentionFlag. The successData and errorMessage observers
            // settle the button afterwards. The loading dialog shown here is hidden by either
            // observer.
            tvFollowState.bindClick {
                if (details != null) {
                    loadingDialog.toggleVisibility(true)
                    details?.followUpdate()
                    val param = AddAttentionParam(details!!.alreadyAttentionFlag, details!!.userId)
                    commentModel.launch { addAttentionCoroutine2(commentModel, param) }
                }
            }
            timeline.text = timestampToTime(moments.createTime)
            // Opens the chat route with chatType 1 and the author's userId as a string chatId.
            gift.bindClick {
                ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                    .withInt("chatType", 1)
                    .withString(
                        "chatId", details!!.userId.toString(),
                    ).navigation()
            }
            refreshLikeState(moments)
            // The like count and icon change at once. The request runs one second later through
            // LikeRunnable with the argument 1 and the moment captured by initData.
            likePanel.bindClick {
                if (details != null) {
                    details!!.thumbsupUpdate()
                    refreshLikeState(details!!)
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(LikeRunnable(this@CommentActivity,1,moments), 1000L)
                }
            }
            // sex 1 shows the boy icon and 2 the girl icon; any other value hides the gender view.
            when (moments.simpleUserInfo.sex) {
                1 -> ivGender.setImageResource(R.mipmap.common_trends_icon_boy)
                2 -> ivGender.setImageResource(R.mipmap.common_trends_icon_girl)
                else -> ivGender.gone()
            }
            // Image URLs are built from the moment only when they have not been built yet, so a
            // later initData call reuses the existing list.
            if (moments.imageUrls==null) {
                moments.buildImageUrls()
            }
            if (moments.imageUrls.isNullOrEmpty()) {

                mBinding.imagesPanel.gone()
            } else {
                mBinding.imagesPanel.visible()
                // The number of URLs picks the layout. One URL uses the large single image, two
                // use the side-by-side pair, and three or more use a three-column grid, so five
                // URLs fill two rows of the grid.
                when (moments.imageUrls.size) {
                    1 -> {
                        mBinding.imagesRecyclerView.gone()
                        mBinding.twoImagePanel.gone()
                        mBinding.ivImage.visible()
                        mBinding.ivImage.loadImage(moments.imageUrls[0]) {
                            transformations(
                                RoundedCornersTransformation(
                                    cornerRadius,
                                    cornerRadius,
                                    cornerRadius,
                                    cornerRadius
                                )
                            )
                        }
                        // For video moments a play overlay is shown on each visible image; play,
                        // play1 and play2 were hidden above, so non-video moments show none.
                        if (moments.isVideoType()) {
                            mBinding.play.visible()
                        }
                    }

                    2 -> {
                        mBinding.imagesRecyclerView.gone()
                        mBinding.twoImagePanel.visible()
                        mBinding.ivImage.gone()
                        mBinding.ivImage1.loadImage(moments.imageUrls[0]) {
                            transformations(
                                RoundedCornersTransformation(
                                    cornerRadius,
                                    cornerRadius,
                                    cornerRadius,
                                    cornerRadius
                                )
                            )
                        }
                        mBinding.ivImage2.loadImage(moments.imageUrls[1]) {
                            transformations(
                                RoundedCornersTransformation(
                                    cornerRadius,
                                    cornerRadius,
                                    cornerRadius,
                                    cornerRadius
                                )
                            )
                        }
                        if (moments.isVideoType()) {
                            mBinding.play1.visible()
                            mBinding.play2.visible()
                        }
                    }

                    else -> {
                        val gridRecyclerView = mBinding.imagesRecyclerView
                        mBinding.twoImagePanel.gone()
                        mBinding.ivImage.gone()
                        gridRecyclerView.visible()
                        // The grid adapter, layout manager and spacing decoration are set up only
                        // once. A repeated call only replaces the list, so the decoration is not
                        // added twice.
                        if (gridRecyclerView.adapter == null) {
                            gridRecyclerView.layoutManager = GridLayoutManager(this@CommentActivity, 3)
                            gridRecyclerView.adapter = DetailImageAdapter().apply {
                                // each URL decides its own play mark (DetailImageAdapter.convert)
                                imageViewTransformer = imageHolder
                            }
                            gridRecyclerView.addItemDecoration(SpaceItemDecoration(cornerRadius.toInt()))
                        }
                        (gridRecyclerView.adapter as DetailImageAdapter)
                            .setList(moments.imageUrls)
                        // the play marks follow the URLs set above
                        (gridRecyclerView.adapter as DetailImageAdapter).setOnItemChildClickListener(CommentImageClickListener(this@CommentActivity))
                    }
                }
            }
            // Opens a one-item viewer for the single image. The item id is the view id, the same
            // key under which ivImage is bound in TransitionTags below. The video flag comes from
            // the first URL.
            ivImage.bindClick { view ->
                if (details == null) {
                    return@bindClick
                }
                val item = ImageItem(view.id.toLong(), details!!.imageUrls[0], ImageUrlResolver.isVideo(moments.imageUrls[0]))
                val loader = ImageViewerBuilder(this@CommentActivity, ImageViewerLoader(), SimpleDataProvider(
                    item, listOf(item)
                ), TransitionTags())
                loader.setViewerCallback(ImageViewerCallbacks())
                SimpleViewerCustomizer().bindToActivity(this@CommentActivity, loader)
                loader.show()
            }
            // The two-image layout binds ivImage1 and ivImage2 under keys 0 and 1, the same
            // indexes their clicks pass to openImageViewer. Every other layout binds only ivImage
            // under its view id.
            if (moments.imageUrls.size == 2) {
                TransitionTags.bind(0, ivImage1)
                TransitionTags.bind(1, ivImage2)
            } else {
                TransitionTags.bind(ivImage.id.toLong(), ivImage)
            }
            ivImage2.bindClick {
                openImageViewer(moments.imageUrls, 1, TransitionTags())
            }
            ivImage1.bindClick {
                openImageViewer(moments.imageUrls,0, TransitionTags())
            }
        }
    }

    /**
     * Does nothing without a moment. Otherwise it shows the loading state before requesting, and
     * the commentList or commentListError observer later replaces it.
     */
    fun retryLoad() {
        if (details == null) {
            return
        }
        mBinding.stateLayout.showLoading()
        loadComments()
    }

    /**
     * Requests up to 120 comments of page 1 for this moment; the result reaches the commentList or
     * commentListError observer.
     */
    fun loadComments() {
        commentModel.launch(CommentListCoroutine(commentModel, CommentListParam(
            momentsId = details!!.momentsId,
            pageIndex = page,
            pageSize = 120
        )))
    }

    /**
     * The icon follows isAlreadyLike() and the label shows the current thumbsupCount, so calling
     * this after thumbsupUpdate shows the changed state.
     */
    private fun refreshLikeState(item: MomentsDetails) {
        mBinding.ivLike.setImageResource(
            if (item.isAlreadyLike()) R.mipmap.square_trends_icon_like_img_selected
            else R.mipmap.square_trends_icon_like_img
        )
        mBinding.tvLike.text = item.thumbsupCount.toString()
    }

    /**
     * Changes the stored count by one in either direction. For example, 5 with increase false
     * becomes 4. It then redraws the label and posts SquareEvent code 2 carrying the updated
     * moment.
     */
    fun updateCommentCount(increase: Boolean) {
        details!!.commentCount += if (increase) 1 else -1
        mBinding.tvComment.text = details!!.commentCount.toString()
        EventBus.getDefault().post(SquareEvent(2, details!!.momentsId, details!!))
    }

    override fun onDestroy() {
        super.onDestroy()
        // TransitionTags.tags is held on the class rather than per screen, so the bindings made in
        // initData are cleared when this page goes away.
        TransitionTags.tags.clear()
    }

    fun isImmersiveEnabled(): Boolean = true
    /**
     * Touches that count as inside are those whose rawY lies strictly within the input container's
     * vertical span, or strictly within the comment list's box on both axes. Anything else goes to
     * the base check. For example, with the container at y 1800 and 150 tall, rawY 1900 counts as
     * inside.
     */
    override fun isTouchOutside(event: MotionEvent, view: View?): Boolean {
        val location = IntArray(2)
        mBinding.inputContainer.getLocationOnScreen(location)
        if(location[1]<event.rawY&&location[1]+mBinding.inputContainer.measuredHeight>event.rawY){
            return false
        }
        mBinding.recyclerView.getLocationOnScreen(location)
        if(location[1]<event.rawY&&location[1]+mBinding.recyclerView.measuredHeight>event.rawY){
            if(location[0]<event.rawX&&location[0]+mBinding.recyclerView.measuredWidth>event.rawX){
                return false
            }
        }
        return  super.isTouchOutside(event, view)
    }

    /**
     * The moment's own author never sees the button, and an already-followed author gets the label
     * with the button hidden. Otherwise only the label is set. This method never makes the button
     * visible.
     */
    private fun updateFollowState(moments: MomentsDetails) {
        if (moments.isMine()) {
            mBinding.tvFollowState.gone()
        } else if (moments.isAlreadyFollow()) {
            mBinding.tvFollowState.text = ("已关注")
            mBinding.tvFollowState.gone()
        } else {
            mBinding.tvFollowState.text = ("关注")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Comments are requested only after super.onCreate returns; retryLoad does nothing when
        // the extra is missing.
        super.onCreate(savedInstanceState); retryLoad()
    }

    override fun onStart() {
        super.onStart()
    }
}
