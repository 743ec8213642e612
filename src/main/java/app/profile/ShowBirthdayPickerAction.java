package app.profile;

import android.view.View;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the birthday date picker on the first-login screen.
 */
public final class ShowBirthdayPickerAction extends Lambda implements Function1 {
    public final FirstLoginInfoSelectActivity $activity;

    public ShowBirthdayPickerAction(FirstLoginInfoSelectActivity firstLoginInfoSelectActivity) {
        super(1);
        this.$activity = firstLoginInfoSelectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        int i = FirstLoginInfoSelectActivity.DEFAULT_VALUE;
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.$activity;
        firstLoginInfoSelectActivity.getClass();
        int i2 = nd.a_2.o;
        nd.a_2.a_3 builder = nd.a_2.b_2.a(firstLoginInfoSelectActivity);
        builder.k = 0;
        builder.g = "";
        builder.b = false;
        // Shows three picker columns, indexed 0 to 2.
        builder.j = new int[]{0, 1, 2};
        builder.d = false;
        // -16777216 is 0xFF000000, opaque black.
        builder.l = -16777216;
        builder.p = 0;
        // The picker range runs from 1996-01-01 to 2023-01-01.
        builder.h = com.blankj.utilcode.util.TimeUtils.string2Millis("1996-01-01", "yyyy-MM-dd");
        builder.i = com.blankj.utilcode.util.TimeUtils.string2Millis("2023-01-01", "yyyy-MM-dd");
        // The picked value is handled by BirthdayPickedAction, which fills in the activity's
        // birthday fields.
        builder.q = new BirthdayPickedAction(firstLoginInfoSelectActivity);
        builder.f = "确定";
        new nd.a_2(builder.a, builder).show();
        // Runs right after the picker opens, before any date is picked.
        firstLoginInfoSelectActivity.updateNextButton();
        return Unit.INSTANCE;
    }
}
