/*
 * Binds each search result row, which shows a room when type is 0 and a user when type is 1. Both
 * kinds share the same views: image, name, tag, owner text, pretty-number label and a status
 * button. Room rows set the status button to an enter action or an inactive label depending on
 * is_live. User rows set it from follow_status. Each bind resets the compound drawables, the tag
 * visibility and the label margin, because holders are reused across rows.
 */
package app.search.result

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.DispatchClickListener
import app.guild.GuildActionClickListener
import app.rank.ui.ViewClickListener
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.view.PrettyNumLabel
import com.star.cosmo.search.bean.ResultEntity
import views.ViewUtils
import top.symimi.mycy.R
import com.blankj.utilcode.util.SizeUtils

class SearchResultAdapter(list: ArrayList<ResultEntity>, @JvmField val onItemClick: (Int) -> Unit) :
    BaseQuickAdapter<ResultEntity, BaseViewHolder>(R.layout.search_item_result, list) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun convert(holder: BaseViewHolder, item: ResultEntity) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        val tvOwner = holder.getView<TextView>(R.id.tv_owner)
        val prettyView = holder.getView<PrettyNumLabel>(R.id.pnl)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)

        // Any type other than 0 loads the user's avatar.
        val home = if (item.type == 0) item.room?.cover_path else item.user?.avatar
        ivImg.load(home) {
            // The 26dp radius is converted to pixels for the current screen and applied to all
            // four corners.
            val radius = SizeUtils.dp2px(26f).toFloat()
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }
        // Both names are joined, with a null part turned into an empty string, so only the entity
        // that is present shows up.
        tvName.text =
            "${item.room?.room_name ?: ""}${item.user?.nickname ?: ""}"

        // Recycled holders may carry state from an earlier row, so the drawables and the tag are
        // cleared first. Only room rows make the tag visible again.
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        ViewUtils.setVisible(tvTag, false)
        //room type
        if (item.type == 0) {
            ViewUtils.setVisible(tvTag, true)
            val room = item.room
            tvTag.text = room?.room_category_name
            // A live room gets two actions. The button enters the room with JoinRoomCallback, and
            // a tap on the row enters it with RoomDetailCallback.
            if (room?.is_live == true) {
                tvStatus.text = "进房"
                tvStatus.setBackgroundResource(R.drawable.search_shape_status_result_enter_bg)
                tvStatus.setTextColor(context.resources.getColor(R.color.base_white))
                tvStatus.setOnClickListener(EnterRoomClickListener(item, room))
                holder.itemView.setOnClickListener(RoomDetailClickListener(item, room))
            } else {
                tvStatus.text = "未开播"
                tvStatus.setBackgroundResource(R.drawable.search_shape_status_result_bg)
                tvStatus.setTextColor(context.resources.getColor(R.color.common_ff9E9E9E))
                // A room that is not live gets a status button listener that does nothing.
                tvStatus.setOnClickListener(NoOpClickListener())
                holder.itemView.setOnClickListener(DispatchClickListener(room, 4))
            }
            tvOwner.text = "${room?.nickname} | "
            prettyView.updateLabel("${item.room?.room_number}", item.room?.is_pretty_number, 12, null)
        }
        //user type
        if (item.type == 1) {
            val user = item.user
            // follow_status 30 shows a follow button wired to ViewClickListener with this adapter,
            // and 10 shows an inactive followed label.
            if (user?.follow_status == 30) {
                tvStatus.text = "关注"
                tvStatus.setBackgroundResource(R.drawable.common_shape_btn_bg)
                tvStatus.setTextColor(context.resources.getColor(R.color.common_white))
                tvStatus.setOnClickListener(ViewClickListener(this@SearchResultAdapter, 1, user))
            } else if (user?.follow_status == 10) {
                tvStatus.text = "已关注"
                tvStatus.setBackgroundResource(R.drawable.search_shape_status_result_bg)
                tvStatus.setTextColor(context.resources.getColor(R.color.common_ff9E9E9E))
                tvStatus.setOnClickListener(NoOpClickListener())
            }
            tvOwner.text = ""
            prettyView.updateLabel("${user?.user_number}", user?.is_pretty_number, 12, null)
            // For user rows, a tap on the row always goes to GuildActionClickListener, whatever
            // the follow status.
            holder.itemView.setOnClickListener(GuildActionClickListener(user, 3))
        }
        // The cast requires the label's parent to be a LinearLayout.
        val layoutParams: ViewGroup.MarginLayoutParams =
            prettyView.layoutParams as LinearLayout.LayoutParams
        // A pretty number on either the user or the room shifts the label 4dp toward its start
        // side, for example -12px at density 3. Otherwise the margin is reset to 0 for reused
        // holders.
        if (item.user?.is_pretty_number == true) {
            layoutParams.marginStart = -  SizeUtils.dp2px(4f)
        } else if (item.room?.is_pretty_number == true) {
            layoutParams.marginStart = -SizeUtils.dp2px(4f)
        }else{
            layoutParams.marginStart = 0
        }
        prettyView.layoutParams = layoutParams
    }
}
