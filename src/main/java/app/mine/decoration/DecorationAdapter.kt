/*
 * Binds gift items to the decoration list rows. Each row shows the goods image, its name, an
 * optional tag icon, a diamond price and a bag count badge. Clicks on the buy panel, goods image
 * and goods panel reach the adapter's child-click listener, and LoadMoreModule lets the list page
 * in more items. Layout tweaks are applied once for each created holder, while per-item state is
 * reset on every bind.
 */
package app.mine.decoration

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.GiftListBean
import views.setVisible
import com.chad.library.adapter.base.module.LoadMoreModule
import top.symimi.mycy.R

class DecorationAdapter : BaseQuickAdapter<GiftListBean.Gift, BaseViewHolder>(
    R.layout.mine_decoration_recyclerview_item
), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)
    }

    override fun convert(holder: BaseViewHolder, item: GiftListBean.Gift) {
        val ivGoods = holder.getView<ImageView>(R.id.goods)
        val iv_tag = holder.getView<ImageView>(R.id.iv_tag)
        val tv_goods_name = holder.getView<TextView>(R.id.goodsName)
        // The price view may be absent from the layout, so every use of it below is null-safe.
        val tv_price = holder.getViewOrNull<TextView>(R.id.price)

        val tv_unRead_msg = holder.getView<TextView>(R.id.tv_unRead_msg)


        // An empty gift_icon hides the tag; any other value is loaded into it.
        if (item.gift_icon.isEmpty()){
            iv_tag.setVisible(false)
        }else{
            iv_tag.setVisible(true)
            iv_tag.load(item.gift_icon)
        }

        ivGoods.loadImage(item.gift_img)
        tv_goods_name.setText(item.name)

        // Background, drawables and text colour are reset on every bind so that a recycled row
        // keeps none of a previous item's styling.
        val item_goods_buy =holder.getView<View>(R.id.buyPanel)
        item_goods_buy.setBackgroundResource(R.drawable.common_shape_unactive_btn_bg)
        tv_price?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        tv_price?.setTextColor(Color.parseColor("#212121"))
        // The count badge is shown only when bag_num is above zero; otherwise the badge is gone.
        // The price text is set on every bind.
        if (item.bag_num > 0) {
            tv_unRead_msg.setVisibility(View.VISIBLE)
            tv_unRead_msg.setText(item.bag_num.toString())
            tv_price?.setText(item.gift_diamond.toString())


        } else {
            tv_unRead_msg.setVisibility(View.GONE)
            tv_price?.setText(item.gift_diamond.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.getViewOrNull<LinearLayoutCompat>(R.id.buyPanel)?.apply {
            gravity = Gravity.CENTER
        }
        holder.getViewOrNull<TextView>(R.id.price)?.apply {
            // The cast requires the price view's parent to be a LinearLayoutCompat; any other
            // parent type would throw ClassCastException here.
            val layoutParams = layoutParams as LinearLayoutCompat.LayoutParams
            layoutParams.marginStart = 0
            layoutParams.gravity = Gravity.CENTER

            // Setting the params back makes the changed margin and gravity take effect.
            setLayoutParams(layoutParams)
        }
        return holder
    }
}
