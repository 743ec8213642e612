/*
 * Handles child clicks in a list: a click on the order-room view takes the Order attached to the
 * row's notice item and posts a StartRoomEvent with its room_id on the default EventBus.
 */
package room.message

import android.view.View
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order
import com.star.cosmo.common.event.StartRoomEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.greenrobot.eventbus.EventBus
import views.ViewUtils
import top.symimi.mycy.R

class OrderRoomClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (ViewUtils.getClickId(view)) {
            R.id.tv_order_rooom_click -> {
                // A row that is not a NoticeBean, or has no notice item, posts nothing.
                adapter.data[position].let {
                    it as? NoticeBean
                }?.noticeItem?.let {
                    val order = it.attachObject as Order
                    EventBus.getDefault().post(StartRoomEvent(order.room_id))
                }
            }
        }
    }
}
