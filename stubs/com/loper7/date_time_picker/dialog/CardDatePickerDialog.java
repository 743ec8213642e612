// Stand-in for com.loper7.date_time_picker.dialog.CardDatePickerDialog (DateTimePicker, not served
// here): a dialog that picks a date with Android's own DatePicker and hands the chosen time, in
// milliseconds, to the builder's onChooseListener. Only the builder fields its callers set exist.
package com.loper7.date_time_picker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog {
    public static final int DEFAULT_STYLE = 0;
    public static final Companion Companion = new Companion();

    private final Context context;
    private final Builder builder;

    public CardDatePickerDialog(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public static final class Companion {
        public Builder builder(Context context) {
            return new Builder(context);
        }
    }

    public static final class Builder {
        public final Context context;
        public int model;
        public String title;
        public boolean backNow;
        public int[] displayTypes;
        public boolean focusDateInfo;
        public int themeColor;
        public int style;
        /** The day shown first, in milliseconds (0: today). */
        public long dateValue;
        /** The time shown first, in milliseconds (0: now); it wins over dateValue. */
        public long dateTimeValue;
        public Function1 onChooseListener;
        public String confirmText;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        long start = builder.dateTimeValue != 0 ? builder.dateTimeValue : builder.dateValue;
        if (start != 0) {
            calendar.setTimeInMillis(start);
        }
        DatePicker picker = new DatePicker(context);
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(picker)
                .setPositiveButton(builder.confirmText != null ? builder.confirmText : "确定", (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
                    chosen.set(Calendar.MILLISECOND, 0);
                    if (builder.onChooseListener != null) {
                        builder.onChooseListener.invoke(chosen.getTimeInMillis());
                    }
                })
                .show();
    }
}
