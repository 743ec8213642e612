/*
 * Opens a user profile for the seat captured at construction, passing false for both flags of
 * UserProfileOpener.open.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.SeatBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.UserProfileOpener;
import kotlin.Unit;

public final class SeatUserProfileLambda extends Lambda<Unit> implements Function1<SeatBean, Unit> {
    public final SeatBean bean;

    public SeatUserProfileLambda(SeatBean bean) {
        super(1);
        this.bean = bean;
    }

    @Override
    public final Unit invoke(SeatBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The SeatBean argument is only null-checked; the profile always comes from the captured
        // bean. String.valueOf turns a null user name object into the text null.
        UserProfileOpener.open(String.valueOf(bean.getUserName()), false, false);
        return Unit.INSTANCE;
    }
}
