/*
 * Callback for NormalSeatAdapter in SeatFragment. It takes the clicked seat and its position and
 * forwards them to the fragment's current seatListener with a third argument of 0, then returns
 * Unit.
 */
package app.weldarix;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.WeldaRixViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatItemClick extends Lambda implements Function2 {
    public final SeatFragment fragment;

    public SeatItemClick(SeatFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SeatBean seatBean = (SeatBean) p1;
        // The position arrives boxed as a Number and is unboxed to an int.
        int valueOf = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(seatBean, "item");
        WeldaRixViewModel.SeatClickCallback clickListener = fragment.seatListener;
        // When no callback has been set yet, the click is dropped.
        if (clickListener != null) {
            clickListener.onSeatClick(seatBean, valueOf, 0);
        }
        return Unit.INSTANCE;
    }
}
