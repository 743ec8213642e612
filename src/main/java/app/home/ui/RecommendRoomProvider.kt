/*
 * Binds a recommended room entry to its list item and opens that room on click. convert reads the
 * entry's room and fills the number label, rounded cover, up to three decoration images, category
 * tags, name, heat value and up to four seat avatars. Groups of views are hidden first and then
 * shown only for the entries present, so values bound earlier to the same holder do not linger.
 * onClick enters the room from the top activity, and onLongClick consumes the press.
 */
package app.home.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.provider.BaseProvider
import app.room2.EnterRoomHelper
import app.util.px
import views.setVisible
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.formatHotValue
import com.star.cosmo.common.ktx.imageThumbnail100dp
import com.star.cosmo.common.ktx.imageThumbnail20dp
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.common.view.CommonRoundImageView
import com.star.cosmo.common.view.PrettyNumLabel
import com.star.cosmo.home.bean.QuickMultipleEntity
import top.symimi.mycy.R

/**
 * 这是推荐类型
 */
class RecommendRoomProvider : BaseProvider() {
    override fun layoutId() = R.layout.home_item_recommed_view
    override fun itemViewType() = 2

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A null item is allowed and every later read goes through a safe call; an item of any
        // other type throws ClassCastException.
        val data: QuickMultipleEntity? = item as QuickMultipleEntity?
        val clTitle = helper.getView<View>(R.id.cl_title)

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvActive = helper.getView<TextView>(R.id.tv_active)

        val ivTag = helper.getView<ImageView>(R.id.iv_tag)
        val ivTag2 = helper.getView<ImageView>(R.id.iv_tag_2)

        val pnl = helper.getView<PrettyNumLabel>(R.id.pnl)

        val iv1 = helper.getView<CommonRoundImageView>(R.id.iv_1)
        val iv2 = helper.getView<CommonRoundImageView>(R.id.iv_2)
        val iv3 = helper.getView<CommonRoundImageView>(R.id.iv_3)
        val iv4 = helper.getView<CommonRoundImageView>(R.id.iv_4)

        val ivActivityFrame = helper.getView<ImageView>(R.id.iv_activity_frame)
        val ivActivityAnim = helper.getView<ImageView>(R.id.iv_activity_anim)
        val ivActivityAnimLeft = helper.getView<ImageView>(R.id.iv_activity_anim_left)

        val dataRoom = data?.room

        pnl.updateLabelColored(dataRoom?.room_number.toString(), dataRoom?.is_pretty_number, 10, -1, -0x5f5f60)

        val imgUrl = dataRoom?.cover_path?.imageThumbnail100dp()
        ivAvatar.load(imgUrl) {
            crossfade(true)
            // The same px(12f) radius is given for all four corners, so the cover is rounded
            // evenly.
            transformations(RoundedCornersTransformation(px(12f), px(12f), px(12f), px(12f)))
            placeholder(R.drawable.common_placeholder_img)
        }

        //房间装饰框
        val roomFrames = dataRoom?.room_frame_url
        // Both branches hide all three frame views; the else branch then shows one view per URL.
        // Two URLs show ivActivityFrame and ivActivityAnim and leave ivActivityAnimLeft hidden,
        // and URLs past the third are ignored.
        if (roomFrames.isNullOrEmpty()) {
            ivActivityFrame.setVisible(false)
            ivActivityAnim.setVisible(false)
            ivActivityAnimLeft.setVisible(false)
        } else {
            ivActivityFrame.setVisible(false)
            ivActivityAnim.setVisible(false)
            ivActivityAnimLeft.setVisible(false)
            roomFrames.forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        ivActivityFrame.setVisible(true)
                        ivActivityFrame.load(s)
                    }

                    1 -> {
                        ivActivityAnim.setVisible(true)
                        ivActivityAnim.load(s)
                    }

                    2 -> {
                        ivActivityAnimLeft.setVisible(true)
                        ivActivityAnimLeft.load(s)
                    }

                    else -> {}
                }
            }
        }
        //房间标签
        ivTag.load(dataRoom?.room_category_icon)
        // The second tag starts hidden and is shown only when other_category_icon is non-empty.
        ivTag2.setVisible(false)
        if (dataRoom?.other_category_icon.isNotNullOrNotEmpty()) {
            ivTag2.setVisible(true)
            ivTag2.load(dataRoom?.other_category_icon)
        }
        tvName.text = dataRoom?.room_name

        // Comparing with true treats a null entry or a null flag as false, which hides the title
        // header.
        clTitle.isVisible = data?.withTitle == true


        // A missing heat value counts as 0 and is widened to Long before formatting.
        tvActive.text = formatHotValue((dataRoom?.heat_value ?: 0).toLong())

        val seat_user_avatar_list = data?.room?.seat_user_avatar_list
        // A null list leaves the four avatar views as they are. A non-null list hides all four,
        // then shows one per entry: three avatars show iv1 to iv3, and anything past the fourth is
        // dropped.
        if (seat_user_avatar_list != null) {
            iv1.setVisible(false)
            iv2.setVisible(false)
            iv3.setVisible(false)
            iv4.setVisible(false)
            for (pos in seat_user_avatar_list.indices) {
                when (pos) {
                    0 -> {
                        iv1.setVisible(true)
                        iv1.loadImage(seat_user_avatar_list[pos].imageThumbnail20dp())
                    }

                    1 -> {
                        iv2.setVisible(true)
                        iv2.loadImage(seat_user_avatar_list[pos].imageThumbnail20dp())
                    }

                    2 -> {
                        iv3.setVisible(true)
                        iv3.loadImage(seat_user_avatar_list[pos].imageThumbnail20dp())
                    }

                    3 -> {
                        iv4.setVisible(true)
                        iv4.loadImage(seat_user_avatar_list[pos].imageThumbnail20dp())
                    }
                }
            }
        }
    }

    /**
     * A null item or a null room does nothing.
     */
    override fun onClick(helper: BaseViewHolder, view: View, item: Any?) {
        val room = (item as QuickMultipleEntity?)?.room
        room?.apply {
            // Requires the top activity to be a FragmentActivity; the cast throws otherwise.
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            EnterRoomHelper.getInstance().startEnterRoom(activity, room_id, RoomJumpCallback(room))
        }
    }

    /**
     * Returning true marks the long press as handled, so it goes no further.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, item: Any?): Boolean {
        return true
    }
}
