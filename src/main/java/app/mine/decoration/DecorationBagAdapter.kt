/*
 * Binds GoodsItem rows of the decoration backpack. Each row shows an icon and name, plus a panel
 * and button background pair chosen by whether the item is active. A remaining-time label appears
 * while the end time is still ahead. onCreateViewHolder stores each goods panel's layout
 * background as a view tag before any binding. That lets convert restore it for active items after
 * an inactive item replaced it on a recycled holder. Taps on the buy panel, icon and goods panel
 * are registered as child clicks.
 */
package app.mine.decoration

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.loadImage
import com.chad.library.adapter.base.module.LoadMoreModule
import top.symimi.mycy.R
import views.ViewUtils
import java.util.Calendar

class DecorationBagAdapter :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.mine_decoration_backpack_item), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)

    }

    /**
     * 计算时间
     *
     * @param endTimeMillis 过期时间戳 秒
     */
    fun formatRemainingTime(endTimeMillis: Long): String {
        // The end time is treated as seconds, so the clock is converted to seconds before
        // subtracting.
        val now = System.currentTimeMillis() / 1000 // 获取当前时间的秒值

        // An end time equal to now is not expired: it falls through and returns "0 分钟".
        if (endTimeMillis - now < 0) {
            // 如果过期时间已经过去,则返回空字符串
            return ""
        }

        val remainingSeconds = endTimeMillis - now // 计算剩余秒数
        val remainingDays = remainingSeconds / (24 * 60 * 60) // 计算剩余天数
        val remainingHours = (remainingSeconds % (24 * 60 * 60)) / (60 * 60) // 计算剩余小时数
        // Example: 90061 seconds left gives 1 day, 1 hour and 1 minute, and because a full day
        // remains only "1 天" is returned.
        val remainingMinutes = ((remainingSeconds % (60 * 60)) / 60).toInt() // 计算剩余分钟数

        // Under a day, whole hours take priority: 3599 seconds left gives "59 分钟", while 3600
        // gives "1 小时".
        if (remainingDays < 1) { // 如果不到1天
            if (remainingHours >= 1) { // 如果至少1小时
                return "$remainingHours 小时"
            }
            return "${remainingMinutes} 分钟"
        } else {

            // 如果是2099年后 显示永久
            val target = Calendar.getInstance()
            // Only the year is changed, so the threshold is the current month, day and time in
            // 2099, compared in seconds.
            target.set(Calendar.YEAR, 2099)
            if (endTimeMillis > target.timeInMillis / 1000) {
                return "永久"
            }
            return "$remainingDays 天"
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val ivGoods = holder.getView<ImageView>(R.id.goods)
        val ivDia = holder.getView<ImageView>(R.id.iv_dia)
        val goodsName = holder.getView<TextView>(R.id.goodsName)
        val price = holder.getView<TextView>(R.id.price)
        val tvTime = holder.getView<TextView>(R.id.tv_unRead_msg)
        val goodsPanel = holder.getView<ConstraintLayout>(R.id.goodsPanel)
        ivGoods.loadImage(item.goodsIcon)
        goodsName.text = item.goodsName

        // These views are hidden on every bind so a recycled holder drops the previous item's
        // state. Price and diamond are not shown again anywhere in convert.
        ViewUtils.setVisible(tvTime, false)
        ViewUtils.setVisible(price, false)
        ViewUtils.setVisible(ivDia, false)

        /**
         * 背景设置
         */
        if (item.isActived) {
            // The active branch restores goodsPanel's background from the layout.
            goodsPanel.background = goodsPanel.getTag(R.id.goodsPanel) as? Drawable
            // If the tag is missing or not a Drawable, the safe cast yields null and the panel
            // ends up with no background.
            holder.getView<View>(R.id.buyPanel).setBackgroundResource(R.mipmap.mine_decoration_use)
        } else {
            goodsPanel.setBackgroundResource(R.drawable.common_shape_bg_white_corners_16)
            holder.getView<View>(R.id.buyPanel).setBackgroundResource(R.mipmap.mine_decoration_stop)
        }


        /**
         * 时间
         */
        if (formatRemainingTime(item.goodsEndTime).isNotEmpty()){
            // An empty string from formatRemainingTime means expired, so the label stays hidden.
            ViewUtils.setVisible(tvTime, true)
            tvTime.text = formatRemainingTime(item.goodsEndTime)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val panel = holder.getView<ConstraintLayout>(R.id.goodsPanel)
        // Runs once per holder, before convert can overwrite the background, so the tag holds the
        // layout's original drawable.
        panel.setTag(R.id.goodsPanel, panel.background)
        val price = holder.getView<TextView>(R.id.price)
        // Centers the buy panel and the price with no start margin. This is set only at creation
        // because convert never changes these layout values.
        holder.getView<LinearLayoutCompat>(R.id.buyPanel).gravity = Gravity.CENTER
        val lp = price.layoutParams as LinearLayoutCompat.LayoutParams
        lp.marginStart = 0
        lp.gravity = Gravity.CENTER
        price.layoutParams = lp

        return holder
    }
}
