/*
 * Click handler that opens a card-style date picker for the profile birthday. It builds a birthday
 * string from the stored user's year and birthday, parses it as yyyyMMdd into epoch milliseconds,
 * and uses that as the picker's preselected time. The chosen date goes to a
 * BirthdaySelectedHandler bound to the same activity.
 */
package app.mine.settings;

import android.graphics.Color;
import android.view.View;

import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.DateUtils;
import format.BirthdayFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthdayPickClickHandler extends Lambda implements Function1 {
  public final EditPersonalProfileActivity activity;

  public BirthdayPickClickHandler(EditPersonalProfileActivity editPersonalProfileActivity) {
    super(1);
    this.activity = editPersonalProfileActivity;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "");
    EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
    UserInfoBean userInfoBean = editPersonalProfileActivity.userInfo;
    // userInfo is a late-initialised property, so a click before it is set throws
    // UninitializedPropertyAccessException, not a NullPointerException.
    if (userInfoBean == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userInfo");
      throw null;
    }
    int year = userInfoBean.getYear();
    UserInfoBean userInfoBean2 = editPersonalProfileActivity.userInfo;
    // The same property is read again for the birthday, so both reads depend on it having been
    // set.
    if (userInfoBean2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userInfo");
      throw null;
    }
    String birthdayText = BirthdayFormatter.format(year, userInfoBean2.getBirthday());
    // Parsing expects the yyyyMMdd shape; text in any other shape makes parse throw, and the catch
    // below keeps the fallback time.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    // Fallback used when the birthday text cannot be parsed
    long selectedMillis = 946656000000L;
    // Any exception here is swallowed, including one from null or malformed text, so the picker
    // still opens with the fallback value.
    try {
      Date date = simpleDateFormat.parse(birthdayText);
      if (date != null) {
        selectedMillis = date.getTime();
      } else {
        selectedMillis = 0;
      }
    } catch (Exception unused) {
    }
    int dialogType = 0;
    com.loper7.date_time_picker.dialog.CardDatePickerDialog.Builder builder = com.loper7.date_time_picker.dialog.CardDatePickerDialog.builder(editPersonalProfileActivity);
    builder.setBackGroundModel(com.loper7.date_time_picker.dialog.CardDatePickerDialog.CARD);
    builder.setTitle("");
    builder.showBackNow(false);
    builder.setDisplayType(0, 1, 2);
    builder.showDateLabel(false);
    builder.setChooseDateModel(0);
    builder.setThemeColor(Color.BLACK);
    builder.setDefaultTime(selectedMillis);
    builder.setMaxTime(DateUtils.parseMillis("", "yyyy-MM-dd"));

    // The selection callback receives the same activity instance that opened the picker.
    builder.setOnChoose("", new BirthdaySelectedHandler(editPersonalProfileActivity));
    builder.build().show();
    return Unit.INSTANCE;
  }
}
