/*
 * Opens a user profile for the seat captured at construction, passing that seat's user name as
 * text and false for both boolean arguments. The seat passed to invoke is only null-checked and
 * otherwise ignored.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.UserProfileOpener;

public final class SeatUserInfoAction extends Lambda implements Function1 {
    public final SeatBean $seatBean;

    public SeatUserInfoAction(SeatBean seatBean) {
        super(1);
        this.$seatBean = seatBean;
    }

    @Override
    public final Object invoke(Object obj) {
        SeatBean clickedSeat = (SeatBean) obj;
        Intrinsics.checkNotNullParameter(clickedSeat, "it");
        UserProfileOpener.open(String.valueOf(this.$seatBean.getUserName()), false, false);
        return Unit.INSTANCE;
    }
}
