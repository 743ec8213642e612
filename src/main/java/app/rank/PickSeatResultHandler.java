/*
 * Runs after a pick-seat request with true on success or false on failure. Only success changes
 * anything: the user's id joins the adapter's seatedUserIds, so that row's pick-seat button hides
 * when the list is redrawn. The holder is stored but not read here.
 */
package app.rank;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.OnlineUserBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PickSeatResultHandler extends Lambda implements Function1 {
    public final OnlineUserAdapter adapter;
    public final OnlineUserBean.User user;
    public final BaseViewHolder holder;

    public PickSeatResultHandler(OnlineUserAdapter adapter, OnlineUserBean.User user, BaseViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.user = user;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; PickSeatCallback always passes Boolean.TRUE or
        // Boolean.FALSE.
        if (((Boolean) obj).booleanValue()) {
            OnlineUserAdapter onlineUserAdapter = this.adapter;
            onlineUserAdapter.seatedUserIds.add(user.getUser_id());
            // The list may have changed since the click, so every bound row is redrawn rather than
            // the holder's current position.
            onlineUserAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
