/*
 * Handles notice list child clicks by posting a StartRoomEvent for the tapped order's room on the
 * default EventBus, and a static helper requests batch user data with a UserCardOpener built from
 * source.
 */
package app.account

import android.os.Bundle
import android.view.View
import app.room.UserCardOpener
import app.user.UserDataManager
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.db.Order
import com.star.cosmo.common.event.StartRoomEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.greenrobot.eventbus.EventBus
import views.getViewId
import top.symimi.mycy.R

class NoticeClickHandler : OnItemChildClickListener {
    companion object {

        @JvmStatic
        fun submitList(
            source: String,
            userDataManager: UserDataManager,
            list: List<String>,
            vipSwitch: Boolean
        ) {
            userDataManager.getBatchUsersData(
                list,
                UserCardOpener(source),
                vipSwitch
            )

        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.getViewId() == R.id.tv_order_rooom_click) {
            // An item that is not a NoticeBean, or one with no noticeItem, yields null, so the
            // click is ignored.
            val noticeItem = (adapter.data[position] as? NoticeBean)?.noticeItem
            if (noticeItem != null) {
                // Only order notices are expected here; an attachment that is not an Order makes
                // this cast throw ClassCastException.
                val attachObject = noticeItem.attachObject as Order
                EventBus.getDefault().post(StartRoomEvent(attachObject.room_id))
            }
        }
    }

}
