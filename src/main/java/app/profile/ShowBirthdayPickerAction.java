/*
 * Opens the birthday date picker on the first-login screen. A new card-style picker is built on
 * each click, with no title, no back-to-now button and no date labels. Its confirm button passes
 * the chosen time to BirthdayPickedAction, which writes it back to the activity.
 */
package app.profile;

import android.view.View;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        int i2 = 0;
        com.loper7.date_time_picker.dialog.CardDatePickerDialog.Builder builder = com.loper7.date_time_picker.dialog.CardDatePickerDialog.builder(firstLoginInfoSelectActivity);
        builder.setBackGroundModel(com.loper7.date_time_picker.dialog.CardDatePickerDialog.CARD);
        builder.setTitle("");
        builder.showBackNow(false);
        builder.setDisplayType(0, 1, 2);
        builder.showDateLabel(false);
        builder.setThemeColor(-16777216);
        builder.setChooseDateModel(0);
        // The picker starts at 1996-01-01 and ends at 2023-01-01.
        builder.setDefaultTime(com.blankj.utilcode.util.TimeUtils.string2Millis("1996-01-01", "yyyy-MM-dd"));
        // Both bounds are parsed by string2Millis in the default time zone.
        builder.setMaxTime(com.blankj.utilcode.util.TimeUtils.string2Millis("2023-01-01", "yyyy-MM-dd"));

        builder.setOnChoose("确定", new BirthdayPickedAction(firstLoginInfoSelectActivity));
        builder.build().show();
        // Runs right after the dialog is shown, before any date is chosen; the update after a
        // choice happens in BirthdayPickedAction.
        firstLoginInfoSelectActivity.updateNextButton();
        return Unit.INSTANCE;
    }
}
