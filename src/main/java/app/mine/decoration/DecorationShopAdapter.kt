/*
 * Binds decoration shop items into the list's rows: each row shows the item's image, tag icon,
 * name, price and a duration label, and three of its views report clicks to the adapter's
 * child-click listener.
 */
package app.mine.decoration

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.DecorationItem
import top.symimi.mycy.R
import views.ViewUtils

class DecorationShopAdapter :
  BaseQuickAdapter<Any, BaseViewHolder>(R.layout.mine_decoration_recyclerview_item),
  LoadMoreModule {

  private val decorationDays: MutableMap<Int, String> =
    mutableMapOf(
      1 to "永久",
      2 to "15天",
      3 to "30天",
      4 to "90天",
      10 to "1天"
    )

  init {
    addChildClickViewIds(R.id.buyPanel)
    addChildClickViewIds(R.id.goods)
    addChildClickViewIds(R.id.goodsPanel)
  }

  override fun convert(holder: BaseViewHolder, item: Any) {
    // Items are held as Any; each must be a DecorationItem or this cast throws.
    val data = item as DecorationItem
    val goods: ImageView = holder.getView(R.id.goods)
    val iconView: ImageView = holder.getView(R.id.iv_tag)
    val goodsName: TextView = holder.getView(R.id.goodsName)
    val price: TextView = holder.getView(R.id.price)
    val tvUnReadMsg: TextView = holder.getView(R.id.tv_unRead_msg)
    ViewUtils.setVisible(tvUnReadMsg,true)
    val days = data.days
    // A days value of -1 shows 永久, any other value shows as a count of days, so 15 gives 15天.
    val msg: String? = if (days == -1) "永久" else "${days}天"
    tvUnReadMsg.text = msg
    goods.loadImage(data.goodsImage)

    val iconData = data.goodsIcon
    iconView.load(iconData)

    goodsName.text = data.goodsName
    price.text = data.price.toString()
  }
}
