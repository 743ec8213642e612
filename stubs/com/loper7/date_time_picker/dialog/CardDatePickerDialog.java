// Stand-in for loper7 DateTimePicker's CardDatePickerDialog (com.loper7:date_time_picker, not served here):
// builder(context) with the setters the app uses; the picker itself is the platform DatePickerDialog, limited to
// maxTime, starting at the default time, and reporting the picked day (local midnight) in epoch millis; when the
// display types show the hour, the platform TimePickerDialog then picks the hour and minute of that day.
// The Builder's fields are public: R8 inlined the setters, so the app also writes them directly
// (dateValue = default time, dateTimeValue = latest selectable time, confirmText = the choose button).
package com.loper7.date_time_picker.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardDatePickerDialog {
    public static final int CARD = 0;
    public static final int DEFAULT_STYLE = 0;
    public static final Companion Companion = new Companion();

    private final Context context;
    private final Builder builder;

    private CardDatePickerDialog(Builder builder) {
        this(builder.context, builder);
    }

    public CardDatePickerDialog(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder builder(Context context) {
            return new Builder(context);
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public final void show() {
        Calendar start = Calendar.getInstance();
        if (builder.dateValue > 0) {
            start.setTimeInMillis(builder.dateValue);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            if (builder.onChooseListener != null) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                if (!showsTime()) {
                    choose(picked);
                    return;
                }
                // the hour and minute columns: a time picker follows, starting at the default time
                new TimePickerDialog(context, (timeView, hour, minute) -> {
                    picked.set(Calendar.HOUR_OF_DAY, hour);
                    picked.set(Calendar.MINUTE, minute);
                    picked.set(Calendar.SECOND, start.get(Calendar.SECOND));
                    choose(picked);
                }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show();
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (builder.dateTimeValue > 0) {
            dialog.getDatePicker().setMaxDate(builder.dateTimeValue);
        }
        if (builder.title != null && builder.title.length() > 0) {
            dialog.setTitle(builder.title);
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.confirmText, dialog);
        dialog.show();
        if (builder.themeColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.themeColor);
        }
    }

    /** Whether the display types name the hour column (3, as the library numbers year 0 to second 5). */
    private boolean showsTime() {
        if (builder.displayTypes == null) return false;
        for (int type : builder.displayTypes) {
            if (type == 3) return true;
        }
        return false;
    }

    /** Reports the picked time, no later than maxTime (the columns stop there). */
    private void choose(Calendar picked) {
        long millis = picked.getTimeInMillis();
        if (builder.dateTimeValue > 0) millis = Math.min(millis, builder.dateTimeValue);
        builder.onChooseListener.invoke(millis);
    }

    public static final class Builder {
        public final Context context;
        public String title;
        public String confirmText = "确定";
        public long dateValue;
        public long dateTimeValue;
        public int themeColor;
        public int model = CARD;
        public int style = DEFAULT_STYLE;
        public int chooseDateModel;
        public boolean backNow = true;
        public boolean dateLabel = true;
        public boolean focusDateInfo = true;
        public int[] displayTypes;
        public Function1<? super Long, Unit> onChooseListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String value) {
            title = value;
            return this;
        }

        public Builder showBackNow(boolean value) {
            backNow = value;
            return this;
        }

        public Builder showDateLabel(boolean value) {
            dateLabel = value;
            return this;
        }

        public Builder setDisplayType(int... types) {
            displayTypes = types;
            return this;
        }

        public Builder setBackGroundModel(int model) {
            this.model = model;
            return this;
        }

        public Builder setChooseDateModel(int model) {
            chooseDateModel = model;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setDefaultTime(long millisecond) {
            dateValue = millisecond;
            return this;
        }

        public Builder setMaxTime(long millisecond) {
            dateTimeValue = millisecond;
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            if (text != null && text.length() > 0) {
                confirmText = text;
            }
            onChooseListener = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
