/*
 * Binds box items into a list that supports load-more. Each row shows the item image and name on
 * an inactive button background, and shows a count badge and price only when the count is
 * positive. onCreateViewHolder centers the buy panel and price once for each new holder. convert
 * resets the tag, price icons and text color on every bind, so recycled rows do not keep state
 * from an earlier item.
 */
package app.mine.decoration

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.BoxItemBean
import views.setVisible
import top.symimi.mycy.R

class DecorationItemAdapter: BaseQuickAdapter<BoxItemBean.Item, BaseViewHolder>(
    R.layout.mine_decoration_recyclerview_item
), com.chad.library.adapter.base.module.LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BoxItemBean.Item) {
        val goods = holder.getView<ImageView>(R.id.goods)
        val unReadMsg = holder.getView<TextView>(R.id.tv_unRead_msg)
        // getViewOrNull lets layouts without a price view still bind, which is why every later
        // price access is null-safe.
        val price = holder.getViewOrNull<TextView>(R.id.price)
        val tag = holder.getView<ImageView>(R.id.iv_tag)

        // The tag is hidden on every bind, and nothing in this adapter shows it again.
        tag.setVisible(false)
        goods.loadImage(item.item_img)

        holder.setText(R.id.goodsName, item.item_name)
        holder.getView<View>(R.id.buyPanel)
            .setBackgroundResource(R.drawable.common_shape_unactive_btn_bg)

        price?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        price?.setTextColor(Color.parseColor("#212121"))

        // The count badge and price only show when the count is above zero; with zero the price
        // text is cleared.
        if (item.item_num > 0){
            // For example, item_num 3 with item_price 50 shows the badge "3" and the price "50".
            unReadMsg.isVisible = true
            unReadMsg.text = item.item_num.toString()
            price?.text = item.item_price.toString()
        }else{
            unReadMsg.isVisible = false
            price?.text = ""
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)

        holder.getViewOrNull<LinearLayoutCompat>(R.id.buyPanel)?.gravity = Gravity.CENTER
        // The price view's params are cast to LinearLayoutCompat.LayoutParams, so its parent must
        // be that type. Assigning them back applies the zero start margin and the centering.
        holder.getViewOrNull<TextView>(R.id.price)?.let { price ->
            val layoutParams = price.layoutParams as LinearLayoutCompat.LayoutParams
            layoutParams.marginStart = 0
            layoutParams.gravity = Gravity.CENTER
            price.layoutParams = layoutParams
        }

        return holder
    }

}
