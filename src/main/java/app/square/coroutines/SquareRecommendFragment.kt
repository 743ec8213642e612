/*
 * Shows a paged feed of moments in a RecyclerView, with pull-to-refresh, load-more, a banner
 * header that is added at most once, and follow and delete results. observeViewModel shows the
 * loading state and asks the view model for page pageNum; the observers in setupListeners then
 * either replace or extend `list` and notify recommendAdapter, which got that list in initView.
 * The observers use `list` and recommendAdapter, which are only assigned in initView, so they must
 * not fire before it. The header count mhead turns data indexes into adapter positions. A
 * main-looper handler runs loadVisibleAvatars two seconds after view setup, after a non-empty
 * first page and after each resume.
 */
package app.square.coroutines

import app.square.moments.AvatarFrameSetter
import app.square.moments.BannerImageAdapter
import adapter.RecommendAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.view.CommonLoadMoreView
import com.star.cosmo.common.view.svga.SvgaManager
import com.star.cosmo.common.view.svga.AvatarPanel
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import databinding.SquareRecommendFragmentBinding
import app.viewer.ImageViewerLoader
import app.viewer.ViewerOverlay
import app.viewer.ImageTransformer
import app.viewer.toViewerPair
import app.square.moments.BannerClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.github.iielse.imageviewer.core.SimpleDataProvider
import top.symimi.mycy.R
import toast.ToastUtils
import com.github.iielse.imageviewer.ImageViewerBuilder
import app.util.launch

@AndroidEntryPoint
@annotations.FragmentRegistration
open class SquareRecommendFragment : HiltCommentFragment<SquareRecommendFragmentBinding>() {

    lateinit var recommendAdapter: RecommendAdapter
    /**
     * Handed to the adapter through setNewInstance in initView. Pages are cleared from or added to
     * this list and the adapter is then notified, so the list and the adapter's data must stay the
     * same instance.
     */
    private lateinit var list : ArrayList<MomentsDetails>

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Number of header views this fragment has added, which is 0 or 1 since only the banner
     * increments it. Layout positions minus mhead give data indexes.
     */
    private var mhead = 0
    private var mCallback: SvgaCallback? = null

    /**
     * Page sent in the next request. When it is 1 the response replaces the list; otherwise the
     * response is appended. refresh resets it to 1.
     */
    @JvmField var pageNum = 1

    /**
     * Set once the banner header is added, so a later banners emission cannot add a second header.
     */
    private var bannerFlag  = false

    /**
     * Moment whose author's follow state is being changed. On success it is posted as event 3 and
     * cleared.
     */
    var delMomentsDetails : MomentsDetails?= null

    val viewModel: SquareRecommondViewModel by viewModels()
    /**
     * Runs the delayed avatar reloads on the main thread. onDestroyView clears every pending run.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun createBinding(): SquareRecommendFragmentBinding {
        return SquareRecommendFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The banner fetch is launched separately from the moment list, so the banners can arrive
     * before or after the first page.
     */
    override fun observeViewModel() {
        mBinding.stateLayout.showLoading();
        requestMomentList()
        val model = viewModel
        launch(model) {
            model.fetchBanners()
        }
    }

    final override fun setupListeners() {
        viewModel.moments.observe(this) { apiResponse ->
            apiResponse?.let {
                // A null list from the response is treated as empty. Image URLs are built on every
                // item before any of them reach the adapter.
                val momentsList = (it.momentsDetailsList ?: emptyList<MomentsDetails>()).onEach { details ->
                    details.buildImageUrls()
                }
                if(mBinding.swipeRefreshLayout.isRefreshing) {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
                recommendAdapter.loadMoreModule.loadMoreView = CommonLoadMoreView()
                if(recommendAdapter.loadMoreModule.isLoading) {
                    recommendAdapter.loadMoreModule.loadMoreComplete()
                }
                // 只有第一页需要清空集合
                if(pageNum == 1) {
                    if (momentsList.isNotEmpty()) {
                        // Load-more is only switched on when the first page is full, which means
                        // 20 items, the page size used by requestMomentList.
                        if (momentsList.size >= 20) {
                            recommendAdapter.loadMoreModule.isEnableLoadMore = true
                        }
                        mBinding.stateLayout.showContent()
                        refreshAfterDelay()
                    } else {
                        mBinding.stateLayout.showEmpty()
                    }
                    // On page 1 the old items are dropped whether or not new ones came back. An
                    // empty page gets its notify here because the append branch below does not run
                    // for it.
                    list.clear()
                    if (momentsList.isEmpty()) {
                        recommendAdapter.notifyDataSetChanged()
                    }
                }
                // 数据不足一页时结束加载更多
                if (momentsList.size < 20) {
                    recommendAdapter.loadMoreModule.loadMoreEnd(false)
                }

                // Example: one banner header, 20 items already shown, and page 2 returns 7 items.
                // The list grows to 27, rows are inserted from 27 − 7 + 1 = 21 with a count of 7,
                // and load-more ends because 7 < 20.
                if (momentsList.isNotEmpty()) {
                    list.addAll(momentsList)
                    if(pageNum == 1) {
                        recommendAdapter.notifyDataSetChanged()
                    }
                    else {
                        // The start index is the size before addAll plus the header count, since
                        // adapter positions include header views.
                        recommendAdapter.notifyItemRangeInserted(
                            list.size - momentsList.size + recommendAdapter.headerLayoutCount,
                            momentsList.size
                        )
                    }
                }

            }
        }

        // During a pull-to-refresh, the only effect of an error is that the spinner stops.
        // Otherwise a page-1 error replaces the content with the error layout, and a later-page
        // error only shows a toast.
        viewModel.momentsError.observe(this) { errorMessage ->
            errorMessage?.let {
                if(mBinding.swipeRefreshLayout.isRefreshing) {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
                else {
                    //page=1,并且并且不是下拉刷新,则showError, 否则直接提升报错信息
                    if(pageNum==1) {
                        mBinding.stateLayout.showError(it)
                    }
                    else {
                        ToastUtils.show(it)
                    }
                }
            }
        }
        viewModel.likeResult.observe(this) { message ->
            message?.let {
            }
        }
        viewModel.likeError.observe(this) { message ->
            message?.let {
            }
        }
        viewModel.banners.observe(this) { banners ->
            banners?.let {
                // Header is built only from the first non-empty banners list. Later emissions are
                // ignored.
                if(!bannerFlag && banners.isNotEmpty()) {
                    bannerFlag = true
                    val adapter = BannerImageAdapter(banners)
                    // Inflated with no parent, because the adapter attaches it as a header view.
                    val headView = View.inflate(getActivity(), R.layout.square_banner_panel, null)
                    headView.findViewById<Banner<Any?, BannerImageAdapter>>(R.id.banner)
                        .setAdapter(adapter)
                        .addBannerLifecycleObserver(this@SquareRecommendFragment)
                        .setIndicator(CircleIndicator(requireContext()))
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                        .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                        .setIndicatorWidth(SizeUtils.dp2px(0f), SizeUtils.dp2px(7f))
                        .setBannerRound(SizeUtils.dp2px(16f).toFloat())
                        .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                        .setOnBannerListener(BannerClickListener(banners, this@SquareRecommendFragment))
                    // mhead is incremented together with addHeaderView so that the avatar and
                    // event code map positions with the same offset as the adapter.
                    recommendAdapter.addHeaderView(headView)
                    mhead++
                }
            }
        }
        viewModel.bannerError.observe(this) { message ->
            message?.let {
            }
        }

        viewModel.addAttentionResult.observe(this) { result ->
            result?.let {
                // 广播该用户关注状态的变化
                delMomentsDetails?.let {
                    // Posts event 3 with the pending moment, so subscribers can copy its follow
                    // flag onto other moments by the same user.
                    EventBus.getDefault().post(SquareEvent(3, it.userId, it))
                }
                delMomentsDetails = null
                loadingDialog.toggleVisibility(false)
            }
        }

        viewModel.addAttentionError.observe(this) { errorMessage ->
            errorMessage?.let {
                loadingDialog.toggleVisibility(false)
            }
        }
        viewModel.deleteMomentResult.observe(this) { momentsId ->
            momentsId?.let {
                loadingDialog.toggleVisibility(false)
                // Searches the adapter's data by momentsId, and the first match is removed. If
                // nothing matches, the list is left as it is, but the deleted toast still shows.
                val pos = recommendAdapter.data.indexOfFirst { it.momentsId == momentsId }
                if (pos >= 0) {
                    // The notify position adds the header count. For example, with a banner
                    // present, data index 2 is reported as position 3.
                    val removePos = pos + recommendAdapter.headerLayoutCount
                    recommendAdapter.data.removeAt(pos)
                    recommendAdapter.notifyItemRemoved(removePos)
                }
                ToastUtils.show("动态已删除")
            }
        }
        viewModel.deleteMomentError.observe(this) { errorMessage ->
            errorMessage?.let {
                loadingDialog.toggleVisibility(false)
                ToastUtils.show(it)
            }
        }
        // The callback is kept in mCallback so that onDestroyView can unregister the same
        // instance.
        val callback = SvgaCallback(this)
        mCallback = callback
        SvgaManager.register(this, callback)
    }

    final override fun SquareRecommendFragmentBinding.initView() {
        initStateLayout()
        // The adapter needs an AppCompatActivity, so this cast fails if the fragment is hosted by
        // a different activity type.
        recommendAdapter = RecommendAdapter(getActivity() as AppCompatActivity);
        val mLayoutManager = LinearLayoutManager(getActivity())
        recyerview.layoutManager = mLayoutManager;
        //初始化集合
        list = ArrayList()
        recyerview.adapter = recommendAdapter;
        recommendAdapter.setNewInstance(list)
        recommendAdapter.notifyDataSetChanged()
        recommendAdapter.setOnItemChildClickListener(ItemChildClickListener(this@SquareRecommendFragment))
        recommendAdapter.setOnItemClickListener(ItemClickListener(this@SquareRecommendFragment))
        (recyerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this@SquareRecommendFragment))
        //上滑加载更多
        recommendAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recommendAdapter.addLoadMoreModule(recommendAdapter)
        recommendAdapter.loadMoreModule.setOnLoadMoreListener(LoadMoreListener(this@SquareRecommendFragment))
        // 设置状态布局的显示回调
        mBinding.stateLayout.onError(ErrorTextSetter.INSTANCE as android.view.View.(Any?) -> Unit)
        // initData is an empty hook here. It runs after the adapter, refresh and load-more are
        // wired, and before the scroll listener is added.
        initData()
        mBinding.recyerview.addOnScrollListener(CommentScrollListener(this@SquareRecommendFragment))
        refreshAfterDelay()
    }

    open fun initData() {
    }

    open fun initStateLayout() {
        mBinding.stateLayout.emptyLayout = R.layout.common_layout_empty
        mBinding.stateLayout.errorLayout = R.layout.common_layout_error
        mBinding.stateLayout.loadingLayout = R.layout.common_layout_loading
    }

    /**
     * The page size 20 must match the size checks in the moments observer.
     */
    open fun requestMomentList() {
        val model = viewModel
        val param = MomentListParam(
            pageNum,
            20,
            0
        )
        launch(model) {
            model.fetchMoments(param)
        }
    }

    /**
     * Resetting pageNum makes the next response replace the list rather than extend it.
     */
    open fun refresh() {
        pageNum=1
        requestMomentList()
    }

    fun loadVisibleAvatars() {
        // Skipped while the fragment is not resumed or the list is still scrolling. The idle-only
        // rule presumably relies on CommentScrollListener, whose code is elsewhere, to call this
        // again once scrolling stops.
        if (!isResumed) return

        // 滑动中不刷新
        if (mBinding.recyerview.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        if (list.isNullOrEmpty()) return

        mBinding.recyerview.layoutManager ?: return

        val layoutManager = (mBinding.recyerview.layoutManager as LinearLayoutManager)
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // The range includes lastVisible, so the bottom visible row is refreshed too. Layout
        // positions are shifted by mhead to index the data, so a header row at position 0 maps to
        // -1 and is only skipped because it has no userAvatar view.
        for (position in firstVisible..lastVisible) {
            val adapter = recommendAdapter
            val recyclerView = mBinding.recyerview
            val headerCount = mhead
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(position) as BaseViewHolder?
            viewHolder?.itemView ?: continue

            if (viewHolder.itemView.findViewById<AvatarPanel>(R.id.userAvatar) != null) {
                // Example: with one banner header, layout position 3 reads data item 2.
                val momentsDetails = adapter.getItem(position - headerCount) as MomentsDetails
                viewHolder.getView<AvatarPanel>(R.id.userAvatar)
                    .loadAvatar(momentsDetails.simpleUserInfo.avatar)
                // The avatar panel is bound to the user id together with a frame setter built from
                // this moment.
                val setter = AvatarFrameSetter(momentsDetails)
                viewHolder.getView<AvatarPanel>(R.id.userAvatar)
                    .bindUserId(momentsDetails.userId, true,setter)
            }
        }
    }

    private fun refreshAfterDelay() {
        // Each call queues its own run after 2000 ms, and pending runs are not replaced. They are
        // only cleared in onDestroyView.
        handler.postDelayed({ loadVisibleAvatars() }, 2000)
    }

    override fun onResume() {
        super.onResume()
        // Avatars on visible rows are reloaded after every return to the foreground.
        refreshAfterDelay()
    }

    /**
     * Unregisters the SVGA callback and drops any queued avatar reloads, so no run reaches the
     * binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mCallback?.let {
            SvgaManager.unregister(it)
        }
        handler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSquareMessageUpdate(message: SquareEvent) {
        // Events 3 and 4 can change several rows by the same user, so both end with a full
        // notifyDataSetChanged. Any other id replaces a single moment and returns early after
        // notifying only that row.
        when (message.eventId) {
            3 -> {
                (message.any as MomentsDetails).let {
                    recommendAdapter.data.forEachIndexed { index, it2 ->
                        // 同步该用户的关注状态
                        if (it2.userId == it.userId) {
                            it2.alreadyAttentionFlag = it.alreadyAttentionFlag
                        }
                    }
                }
            }
            4 -> {
                (message.any as Pair<Int,Boolean>).let {
                    val userId = it.first;
                    val isFollow = it.second;
                    recommendAdapter.data.forEachIndexed { index, it2 ->
                        // 同步该用户的关注状态
                        if (it2.userId == userId) {
                            // Event 4 carries a userId and a follow flag. Followed maps to
                            // alreadyAttentionFlag 1 and not followed maps to 2.
                            it2.alreadyAttentionFlag = if(isFollow) 1 else 2
                        }
                    }
                }

            }
            else -> {
                recommendAdapter.data.forEachIndexed { index, item ->
                    if (item.momentsId == message.momentsId) {
                        // Example: with mhead 1 and a match at data index 4, the item is replaced
                        // and position 5 is notified.
                        recommendAdapter.data[index] = (message.any as MomentsDetails)
                        // 只刷新被修改的一项
                        recommendAdapter.notifyItemChanged(index + mhead)
                    }
                }
                return
            }
        }
        recommendAdapter.notifyDataSetChanged()
    }

    /**
     * Opens a full-screen viewer over the moment's image URLs, starting at targetIndex. It only
     * opens when targetIndex is not greater than the number of images.
     */
    fun showImageViewer(targetIndex: Int, details: MomentsDetails) {
        val context = requireActivity()
        val images = details.imageUrls
        val imageLoader = ImageViewerLoader()
        val itemsInitializer = ViewerItemsInitializer(details)

        if (targetIndex <= images.size) {
            // toViewerPair returns the starting entity and the viewer items. The items are then
            // filled from this moment's details before they are given to the data provider.
            val (entity, viewers) = toViewerPair(targetIndex, images)
            itemsInitializer.invoke(viewers)
            val dataProvider = SimpleDataProvider(entity, viewers)
            val transformer = ImageTransformer()
            val builder = ImageViewerBuilder(context, imageLoader, dataProvider, transformer)
            builder.setOverlayCustomizer(ViewerOverlay())
            // The customizer is bound to the host activity before show is called on the builder.
            SimpleViewerCustomizer().bindToActivity(context, builder)
            builder.show()
        }
    }
}
