// Stand-in for com.fraggjkee.smsconfirmationview.SmsConfirmationView (sms-confirmation-view, not
// served here): a row holding one input for a fixed-length code (4 digits by default, or the layout's
// app:scv_codeLength) that reports
// each change, and whether the code is complete, to its OnChangeListener. The digit boxes are not
// drawn separately.
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SmsConfirmationView extends LinearLayout {

    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }

    private final EditText input;
    private int codeLength = 4;
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            codeLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "scv_codeLength", codeLength);
        }
        // No incoming SMS is read to fill in the code, unlike the library, which can take it
        // through the SMS User Consent API.
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    onChangeListener.onCodeChange(s.toString(), s.length() == codeLength);
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public OnChangeListener getOnChangeListener() {
        return onChangeListener;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    public String getEnteredCode() {
        return input.getText().toString();
    }

    public void setEnteredCode(String code) {
        input.setText(code);
    }

    public int getCodeLength() {
        return codeLength;
    }

    public void setCodeLength(int length) {
        codeLength = length;
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
