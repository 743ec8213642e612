/*
 * Opens the user profile for the seat captured at construction, passing the seat's user name as a
 * string and false for both flags.
 */
package app.room;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatProfileHandler extends Lambda<Unit> implements Function1<SeatBean, Unit> {
    public final SeatBean seat;

    public SeatProfileHandler(SeatBean seatBean) {
        super(1);
        this.seat = seatBean;
    }

    @Override
    public final Unit invoke(SeatBean o) {
        SeatBean it = o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument is only null-checked; the captured seat, not it, supplies the name.
        UserProfileOpener.open(String.valueOf(this.seat.getUserName()), false, false);
        return Unit.INSTANCE;
    }
}
