/*
 * Click callback for PkSeatFragment seats. It forwards the clicked seat and its int position to
 * that fragment's listener field with a third argument of 0, and returns Unit.
 */
package app.weldarix;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.WeldaRixViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatItemListener extends Lambda implements Function2 {
    public final PkSeatFragment owner;

    public SeatItemListener(PkSeatFragment fragment) {
        super(2);
        owner = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SeatBean seatBean = (SeatBean) p1;
        int valueOf = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(seatBean, "item");
        // The listener is read at click time, so a callback set later still receives clicks; while
        // it is null, clicks are dropped.
        WeldaRixViewModel.SeatClickCallback clickListener = owner.listener;
        if (clickListener != null) {
            clickListener.onSeatClick(seatBean, valueOf, 0);
        }
        return Unit.INSTANCE;
    }
}
