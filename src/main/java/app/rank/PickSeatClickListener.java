package app.rank;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

/**
 * Handles a tap on a row's pick-seat button. It looks for the first free seat and asks the
 * voice-room SDK to place the row's user there. When no seat is free, it shows a "seats full"
 * toast instead. The SDK result goes through PickSeatCallback to a PickSeatResultHandler, which
 * updates the adapter this listener holds.
 */
public final class PickSeatClickListener implements View.OnClickListener {

    public final OnlineUserAdapter adapter;

    public final OnlineUserBean.User user;

    public final BaseViewHolder holder;

    public PickSeatClickListener(OnlineUserAdapter onlineUserAdapter, OnlineUserBean.User user, BaseViewHolder baseViewHolder) {
        this.adapter = onlineUserAdapter;
        this.user = user;
        this.holder = baseViewHolder;
    }

    @Override 
    public final void onClick(View view) {
        OnlineUserAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnlineUserBean.User item = this.user;
        Intrinsics.checkNotNullParameter(item, "$item");
        BaseViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // findEmptySeatIndex is called twice against the live seat list; the first result is the
        // index used.
        int size = OnlineUserAdapter.findEmptySeatIndex();
        if (OnlineUserAdapter.findEmptySeatIndex() > -1) {
            String strValueOf = String.valueOf(item.getUser_id());
            PickSeatResultHandler pickSeatResultHandler = new PickSeatResultHandler(this$0, item, holder);
            // Seat indexes in the list are zero-based but the SDK is passed index + 1. A first
            // free seat at index 2 asks for seat 3.
            TRTCVoiceRoom.sharedInstance(this$0.getContext()).pickSeat(true, size + 1, strValueOf, new PickSeatCallback(pickSeatResultHandler));
            return;
        }
        ToastUtils.show("座位已经满了");
    }
}
