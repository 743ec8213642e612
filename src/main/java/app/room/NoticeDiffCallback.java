/*
 * DiffUtil callback for notices whose message carries an Order attachment. Items match by order id
 * and contents match by order status, so a status change rebinds the row.
 */
package app.room;

import androidx.recyclerview.widget.DiffUtil;
import com.star.cosmo.common.bean.NoticeBean;
import com.star.cosmo.common.db.Order;
import com.star.cosmo.common.db.XMessage;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeDiffCallback extends DiffUtil.ItemCallback<NoticeBean> {

    @Override
    public final boolean areContentsTheSame(NoticeBean obj, NoticeBean obj2) {
        NoticeBean noticeBean = obj;
        NoticeBean noticeBean2 = obj2;
        Intrinsics.checkNotNullParameter(noticeBean, "oldItem");
        Intrinsics.checkNotNullParameter(noticeBean2, "newItem");

        XMessage oldMessage = noticeBean.getXMessage();

        Object attachObject = null;

        if (oldMessage != null) {
            attachObject = oldMessage.getAttachObject();
        }

        // An attachment that is not an Order is treated like a missing one and gives null.
        Order order = attachObject instanceof Order ? (Order) attachObject : null;

        // The reset stops a null new message from reusing the old message's attachment.
        attachObject = null;

        XMessage newMessage = noticeBean2.getXMessage();

        if (newMessage != null) {
            attachObject = newMessage.getAttachObject();
        }

        Order order2 = attachObject instanceof Order ? (Order) attachObject : null;

        Integer valueOf = order != null ? order.getStatus() : null;
        Integer valueOf2 = order2 != null ? order2.getStatus() : null;
        // areEqual treats two nulls as equal, so notices without an Order, or with null status on
        // both sides, count as having the same contents.
        return Intrinsics.areEqual(valueOf, valueOf2);
    }

    @Override
    public final boolean areItemsTheSame(NoticeBean obj, NoticeBean obj2) {
        NoticeBean noticeBean = obj;
        NoticeBean noticeBean2 = obj2;
        Intrinsics.checkNotNullParameter(noticeBean, "oldItem");
        Intrinsics.checkNotNullParameter(noticeBean2, "newItem");

        XMessage oldMessage = noticeBean.getXMessage();

        Object attachObject = null;

        if (oldMessage != null) {
            attachObject = oldMessage.getAttachObject();
        }

        Order order = attachObject instanceof Order ? (Order) attachObject : null;

        attachObject = null;

        XMessage newMessage = noticeBean2.getXMessage();

        if (newMessage != null) {
            attachObject = newMessage.getAttachObject();
        }

        Order order2 = attachObject instanceof Order ? (Order) attachObject : null;

        String order_id = order != null ? order.getOrder_id() : null;
        String order_id2 = order2 != null ? order2.getOrder_id() : null;
        // With no Order on either side, both ids are null and areEqual returns true, so any two
        // order-less notices count as the same item.
        return Intrinsics.areEqual(order_id, order_id2);
    }
}
