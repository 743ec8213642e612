package app.account

import android.os.Bundle
import android.view.View
import app.room.UserCardOpener
import app.user.UserDataManager
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.bean.NoticeItem
import com.star.cosmo.common.db.Order
import com.star.cosmo.common.event.StartRoomEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.greenrobot.eventbus.EventBus
import views.getViewId
import top.symimi.mycy.R
import x7.k_2
import x7.n1_2
import x7.s1_2

class NoticeClickHandler : k_2.a_2, OnItemChildClickListener {
    companion object {

        /**
         * All notice items are handed over as one batch, with a card opener bound to the given
         * source.
         */
        @JvmStatic
        fun submitList(
            source: String,
            userDataManager: UserDataManager,
            list: List<NoticeItem?>,
            vipSwitch: Boolean
        ) {
            userDataManager.getBatchUsersData(
                list,
                UserCardOpener(source),
                vipSwitch
            )

        }

    }

    /**
     * Only taps on the order-room view act. Items that are not NoticeBean, or that carry no notice
     * item, are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.getViewId() == R.id.tv_order_rooom_click) {
            val noticeItem = (adapter.data[position] as? NoticeBean)?.noticeItem
            if (noticeItem != null) {
                // The cast throws when the attachment of a room-order notice is not an Order.
                val attachObject = noticeItem.attachObject as Order
                EventBus.getDefault().post(StartRoomEvent(attachObject.room_id))
            }
        }
    }


    /**
     * Rebuilds an n1_2 from a bundle. Each nested bundle that is absent falls back to a fixed
     * default; the fourth argument becomes null instead.
     */
    override fun c(bundle: Bundle): k_2 {
        // A missing text key gives an empty string, so the `!!` never throws.
        val key_text = bundle.getString(n1_2.i, "")!!
        return n1_2(
            key_text,
            if (bundle.getBundle(n1_2.l) == null) n1_2.d_2.n else n1_2.c_2.m.c(bundle.getBundle(n1_2.l)!!) as n1_2.d_2,
            if (bundle.getBundle(n1_2.n) == null) null else n1_2.g_2.q.c(bundle.getBundle(n1_2.n)!!) as n1_2.g_2,
            if (bundle.getBundle(n1_2.j) == null) n1_2.f_2.g else n1_2.f_2.m.c(bundle.getBundle(n1_2.j)!!) as n1_2.f_2,
            if (bundle.getBundle(n1_2.k) == null) s1_2.J else s1_2.w0.c(bundle.getBundle(n1_2.k)!!) as s1_2,
            if (bundle.getBundle(n1_2.m) == null) n1_2.h_2.e else n1_2.h_2.i.c(bundle.getBundle(n1_2.m)!!) as n1_2.h_2
        )
    }
}
