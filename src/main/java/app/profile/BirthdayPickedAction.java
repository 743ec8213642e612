/*
 * Takes the date chosen in the birthday picker, stores it on the first-login activity and fills in
 * the birthday and zodiac views. The chosen time arrives as epoch milliseconds and is split into a
 * month-day string and a year. The month-day string goes through MainKt.birthday to get a month
 * and day pair. The activity's updateNextButton runs last, so the next button reflects the new
 * values.
 */
package app.profile;

import android.view.View;
import android.widget.TextView;

import binding.FirstLoginBinding;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthdayPickedAction extends Lambda implements Function1 {
    public final FirstLoginInfoSelectActivity $activity;

    public BirthdayPickedAction(FirstLoginInfoSelectActivity firstLoginInfoSelectActivity) {
        super(1);
        this.$activity = firstLoginInfoSelectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // Both formats use the default time zone. For example, a pick on 5 March 1999 gives
        // month-day 0305 and year 1999, while a time near midnight can fall on a neighbouring day
        // in another zone.
        String monthDay = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("MMdd").format(new Date(longValue));
        String year = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy").format(new Date(longValue));
        Intrinsics.checkNotNullExpressionValue(year, "year");
        Intrinsics.checkNotNullExpressionValue(monthDay, "moth");
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.$activity;
        firstLoginInfoSelectActivity.birthday = monthDay;
        // The pair's first value is used as the month and its second as the day; both must be
        // Numbers, or the casts passed to getZodiac fail.
        kotlin.Pair birthdayPair = MainKt.birthday(monthDay);
        firstLoginInfoSelectActivity.birthYear = Integer.parseInt(year);
        firstLoginInfoSelectActivity.birthdayPair = birthdayPair;
        TextView birthdayText = ((FirstLoginBinding) firstLoginInfoSelectActivity.getBinding()).birthday;
        String month = String.valueOf(birthdayPair.getFirst());
        Object day = birthdayPair.getSecond();
        birthdayText.setText(year + "年       " + month + "月         " + day + "日");
        String zodiac = com.blankj.utilcode.util.TimeUtils.getZodiac(((Number) birthdayPair.getFirst()).intValue(), ((Number) day).intValue());
        ((FirstLoginBinding) firstLoginInfoSelectActivity.getBinding()).zodiac.setText(zodiac);
        View zodiacView = ((FirstLoginBinding) firstLoginInfoSelectActivity.getBinding()).zodiac;
        Intrinsics.checkNotNullExpressionValue(zodiacView, "mBinding.zodiac");
        // The zodiac view is made visible only here, after a date is picked.
        zodiacView.setVisibility(View.VISIBLE);
        firstLoginInfoSelectActivity.updateNextButton();
        return Unit.INSTANCE;
    }
}
