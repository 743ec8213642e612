package adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.timestampToTime
import com.star.cosmo.common.view.svga.AvatarPanel
import com.star.cosmo.square.data.MomentsDetails
import top.symimi.mycy.R

/**
 * The square's moment feed (layout square_recyclerview_item_recommend): the author with the
 * follow button, the text, one image, two images side by side or a 3-column grid, and the like,
 * comment and chat row. The follow button is hidden on the viewer's own moments, on moments of
 * users already followed and on a personal home page ([isPersonalPage]); the more button (delete)
 * only shows on the viewer's own moments. Taps on the grid open the moment's detail screen.
 */
class RecommendAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<MomentsDetails, BaseViewHolder>(R.layout.square_recyclerview_item_recommend), LoadMoreModule {

    @JvmField
    var isPersonalPage = false

    init {
        addChildClickViewIds(
            R.id.userAvatar, R.id.tvFollowState, R.id.ivMore, R.id.likePanel, R.id.gift,
            R.id.ivImage, R.id.ivImage1, R.id.ivImage2
        )
    }

    override fun convert(holder: BaseViewHolder, item: MomentsDetails) {
        val user = item.simpleUserInfo
        holder.getView<AvatarPanel>(R.id.userAvatar).loadAvatar(user.avatar)
        holder.setText(R.id.username, user.userNickname)
        holder.setText(R.id.timeline, timestampToTime(item.createTime))
        holder.setText(R.id.content, item.textContent)
        holder.setGone(R.id.content, item.textContent.isEmpty())
        val gender = holder.getView<ImageView>(R.id.ivGender)
        gender.visibility = View.VISIBLE
        when (user.sex) {
            1 -> gender.setImageResource(R.mipmap.common_trends_icon_boy)
            2 -> gender.setImageResource(R.mipmap.common_trends_icon_girl)
            else -> gender.visibility = View.GONE
        }
        holder.setGone(R.id.tvFollowState, isPersonalPage || item.isMine() || item.isAlreadyFollow())
        holder.setGone(R.id.ivMore, !item.isMine())
        holder.setGone(R.id.gift, item.isMine())
        holder.setImageResource(
            R.id.ivLike,
            if (item.isAlreadyLike()) R.mipmap.square_trends_icon_like_img_selected else R.mipmap.square_trends_icon_like_img
        )
        holder.setText(R.id.tvLike, item.thumbsupCount.toString())
        holder.setText(R.id.tvComment, item.commentCount.toString())
        bindImages(holder, item)
    }

    private fun bindImages(holder: BaseViewHolder, item: MomentsDetails) {
        val urls = item.imageUrls
        holder.setGone(R.id.imagesPanel, urls.isEmpty())
        holder.setGone(R.id.ivImage, urls.size != 1)
        holder.setGone(R.id.twoImagePanel, urls.size != 2)
        holder.setGone(R.id.imagesRecyclerView, urls.size < 3)
        when (urls.size) {
            0 -> Unit
            1 -> holder.getView<ImageView>(R.id.ivImage).load(urls[0])
            2 -> {
                holder.getView<ImageView>(R.id.ivImage1).load(urls[0])
                holder.getView<ImageView>(R.id.ivImage2).load(urls[1])
            }
            else -> {
                val grid = holder.getView<RecyclerView>(R.id.imagesRecyclerView)
                if (grid.layoutManager == null) {
                    grid.layoutManager = GridLayoutManager(activity, 3)
                }
                val images = GridImages(urls)
                images.setOnItemClickListener { _, _, _ -> openDetail(item) }
                grid.adapter = images
            }
        }
    }

    private fun openDetail(item: MomentsDetails) {
        activity.startActivity(
            android.content.Intent(activity, com.star.cosmo.square.ui.CommentActivity::class.java)
                .putExtra("extraMomentsDetail", com.blankj.utilcode.util.GsonUtils.toJson(item))
        )
    }

    /** The images of a moment with three or more of them. */
    private class GridImages(urls: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.square_recyclerview_detail_item_image, urls.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.ivImage).load(item)
        }
    }
}
