// Stand-in for loper7 DateTimePicker's CardDatePickerDialog (com.loper7:date_time_picker, not served here):
// builder(context) with the setters the app uses; the picker itself is the platform DatePickerDialog, limited to
// maxTime, starting at the default time, and reporting the picked day (local midnight) in epoch millis.
package com.loper7.date_time_picker.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardDatePickerDialog {
    public static final int CARD = 0;

    private final Builder builder;

    private CardDatePickerDialog(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public final void show() {
        Calendar start = Calendar.getInstance();
        if (builder.defaultMillisecond > 0) {
            start.setTimeInMillis(builder.defaultMillisecond);
        }
        DatePickerDialog dialog = new DatePickerDialog(builder.context, (view, year, month, day) -> {
            if (builder.onChooseListener != null) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                builder.onChooseListener.invoke(picked.getTimeInMillis());
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (builder.maxTime > 0) {
            dialog.getDatePicker().setMaxDate(builder.maxTime);
        }
        if (builder.titleValue != null && builder.titleValue.length() > 0) {
            dialog.setTitle(builder.titleValue);
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.chooseText, dialog);
        dialog.show();
        if (builder.themeColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.themeColor);
        }
    }

    public static final class Builder {
        final Context context;
        String titleValue;
        String chooseText = "确定";
        long defaultMillisecond;
        long maxTime;
        int themeColor;
        int model = CARD;
        int chooseDateModel;
        boolean backNow = true;
        boolean dateLabel = true;
        int[] displayTypes;
        Function1<? super Long, Unit> onChooseListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String value) {
            titleValue = value;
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
            defaultMillisecond = millisecond;
            return this;
        }

        public Builder setMaxTime(long millisecond) {
            maxTime = millisecond;
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            if (text != null && text.length() > 0) {
                chooseText = text;
            }
            onChooseListener = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
