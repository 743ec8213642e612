/*
 * Opens the profile of the seat given at construction, keyed by its user name as a string with
 * both flags false; the seat passed to invoke is only null-checked.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.UserProfileOpener;

public final class FragmentSeatUserInfoAction extends Lambda<Unit> implements Function1<SeatBean, Unit> {
    public final SeatBean seat;

    public FragmentSeatUserInfoAction(SeatBean seatBean) {
        super(1);
        this.seat = seatBean;
    }

    @Override
    public Unit invoke(SeatBean seatBean) {
        handle(seatBean);
        return Unit.INSTANCE;
    }

    public final void handle(SeatBean seatBean) {
        Intrinsics.checkNotNullParameter(seatBean, "it");
        // A null user name passes through String.valueOf as the text "null".
        UserProfileOpener.open(String.valueOf(this.seat.getUserName()), false, false);
    }
}
