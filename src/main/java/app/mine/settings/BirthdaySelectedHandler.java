/*
 * Turns a picked date, given as epoch milliseconds, into the birthday fields of a profile update
 * and sends it through the edit-profile view model.
 */
package app.mine.settings;

import app.util.DateUtils;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthdaySelectedHandler extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public BirthdaySelectedHandler(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as a boxed Number and is read as a long timestamp in milliseconds.
        long longValue = ((Number) obj).longValue();
        // For a timestamp that falls on 5 March 1998 in the formatter's time zone, this yields
        // "0305" and the next line yields "1998".
        String format = DateUtils.getFormatter("MMdd").format(new Date(longValue));
        String format2 = DateUtils.getFormatter("yyyy").format(new Date(longValue));
        Intrinsics.checkNotNullExpressionValue(format2, "year");
        Intrinsics.checkNotNullExpressionValue(format, "moth");
        int marker = EditPersonalProfileActivity.NO_REQUEST_CODE;
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        editPersonalProfileActivity.getClass();
        // The month-day string goes in the second slot and the year, parsed to an Integer, in the
        // last slot; every other slot is null.
        UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam(null, format, null, null, null, null, null, null, null, null, null, Integer.valueOf(Integer.parseInt(format2)));
        editPersonalProfileActivity.getViewModel().updatePersonalInfo(updateUserInfoParam);
        return Unit.INSTANCE;
    }
}
