// Stand-in for com.loper7.date_time_picker.number_picker.NumberPicker (DateTimePicker, not served
// here): a number wheel; Android's own NumberPicker does the picking, and NumberPicker.Formatter
// names its value formatter.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
