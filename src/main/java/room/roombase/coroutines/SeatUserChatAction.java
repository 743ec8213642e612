/*
 * Opens a user profile for the seat captured at construction, passing false for both flags. The
 * seat given to invoke is only null-checked, so the profile is always chosen by the stored seat's
 * user name.
 */
package room.roombase.coroutines;

import app.room.UserProfileOpener;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SeatUserChatAction extends Lambda<Unit> implements Function1<SeatBean, Unit> {
    public final SeatBean seat;

    public SeatUserChatAction(SeatBean seatBean) {
        super(1);
        this.seat = seatBean;
    }

    @Override
    public final Unit invoke(SeatBean seatBean) {
        Intrinsics.checkNotNullParameter(seatBean, "it");
        UserProfileOpener.open(String.valueOf(this.seat.getUserName()), false, false);
        return Unit.INSTANCE;
    }
}
