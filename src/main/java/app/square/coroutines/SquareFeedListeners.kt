package app.square.coroutines

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.launch
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.ui.CommentActivity
import top.symimi.mycy.R

/** A tap on a feed row opens the moment's detail screen with the moment as JSON. */
class ItemClickListener(private val fragment: SquareRecommendFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as MomentsDetails
        val activity = fragment.requireActivity()
        activity.startActivity(
            Intent(activity, CommentActivity::class.java).putExtra("extraMomentsDetail", GsonUtils.toJson(item))
        )
    }
}

/**
 * Taps on the parts of a feed row: the avatar opens the author's home page, the follow button
 * follows (the result observer then syncs the other rows through delMomentsDetails), the like
 * panel flips the like at once and sends it, the more button deletes the viewer's own moment, the
 * chat button opens the C2C chat, and the images open the image viewer at their index.
 */
class ItemChildClickListener(private val fragment: SquareRecommendFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as MomentsDetails
        val viewModel = fragment.viewModel
        when (view.id) {
            R.id.userAvatar -> ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", item.userId).navigation()
            R.id.tvFollowState -> {
                fragment.loadingDialog.toggleVisibility(true)
                item.followUpdate()
                fragment.delMomentsDetails = item
                val param = AddAttentionParam(item.alreadyAttentionFlag, item.userId)
                viewModel.launch { AddAttentionJob(viewModel, param)() }
            }
            R.id.likePanel -> {
                item.thumbsupUpdate()
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                viewModel.launch { likePanelAction(viewModel, item) }
            }
            R.id.ivMore -> if (item.isMine()) {
                fragment.loadingDialog.toggleVisibility(true)
                viewModel.launch { DeleteMomentJob(viewModel, item.momentsId)() }
            }
            R.id.gift -> ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1).withString("chatId", item.userId.toString()).navigation()
            R.id.ivImage, R.id.ivImage1 -> fragment.showImageViewer(0, item)
            R.id.ivImage2 -> fragment.showImageViewer(1, item)
        }
    }
}

/** Pull-to-refresh reloads the first page. */
class RefreshListener(private val fragment: SquareRecommendFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refresh()
    }
}

/** Scrolling to the end loads the next page. */
class LoadMoreListener(private val fragment: SquareRecommendFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.pageNum++
        fragment.requestMomentList()
    }
}
