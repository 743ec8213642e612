/*
 * Fills order notice rows from NoticeBean items in a list that supports load-more paging. Each
 * bind first resets every order text to white and sets the launcher icon. Only when the bean
 * carries a notice item does it fill the fields from that item's Order attach, colouring the
 * status by its value. A tap on the room link goes through the child-click callback.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order
import com.chad.library.adapter.base.module.LoadMoreModule
import top.symimi.mycy.R
import app.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 系统消息列表适配器
 */
class SystemOrderMessageAdapter :
    BaseQuickAdapter<NoticeBean, BaseViewHolder>(
        R.layout.message_recyclerview_item_system_order_message
    ), LoadMoreModule {

    init {
        // The room link's id is registered so that taps reach the adapter's child-click listener,
        // where the row's item can be looked up.
        addChildClickViewIds(R.id.tv_order_rooom_click)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {

        val timelineTv = holder.getView<TextView>(R.id.timeline)

        val orderInfoTv = holder.getView<TextView>(R.id.tv_order_info)
        val orderPriceTv = holder.getView<TextView>(R.id.tv_order_price)

        val orderTimeTv = holder.getView<TextView>(R.id.tv_order_time)
        val orderStatusTv = holder.getView<TextView>(R.id.tv_order_status)

        val orderRoomTv = holder.getView<TextView>(R.id.tv_order_rooom)

        // Colours are reset on every bind because the status colour below changes per row and
        // holders are reused.
        orderInfoTv.setTextColor(Color.WHITE)
        orderPriceTv.setTextColor(Color.WHITE)
        orderTimeTv.setTextColor(Color.WHITE)
        orderStatusTv.setTextColor(Color.WHITE)
        orderRoomTv.setTextColor(Color.WHITE)

        holder.getView<ImageView>(R.id.avatar).setImageResource(R.mipmap.common_ic_launcher)

        // When noticeItem is null, only the colours and icon are reset; the texts keep whatever
        // the holder showed before.
        item.noticeItem?.let {

            timelineTv.text = DateUtils.formatTime(it.createTime * 1000L)

            // This is an unchecked cast; a notice item attached to anything but an Order throws
            // here.
            val attachObject = it.attachObject as Order

            orderInfoTv.text = attachObject.order_info
            // The price is shown followed by the word for diamonds.
            orderPriceTv.text = "${attachObject.order_price} 钻石"

            // create_time is in seconds and is scaled to milliseconds for Date; a new formatter in
            // the device locale is built on every bind.
            val time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Date(attachObject.create_time * 1000))
            orderTimeTv.text = time
            val status: String
            // Status 1 means the order is still being dispatched and gets its own colour; every
            // other value is shown as finished.
            if (attachObject.status == 1) {
                orderStatusTv.setTextColor(Color.parseColor("#95FAC8"))
                status = "派单中"
            } else {
                orderStatusTv.setTextColor(Color.parseColor("#212121"))
                status = "已完结"
            }
            orderStatusTv.text = status
            orderRoomTv.text = attachObject.room_name

        }
    }
}
