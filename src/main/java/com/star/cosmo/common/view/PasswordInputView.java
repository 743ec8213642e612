package com.star.cosmo.common.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.click.ActionClickListener;

/**
 * A password field with an eye button: the button shows or hides the typed text
 * (ActionClickListener kind 0), and the eye is drawn selected while the text is shown.
 */
public class PasswordInputView extends LinearLayout {

    public EditText editText;

    public final ImageView eye;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        eye = new ImageView(context);
        addView(eye, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        eye.setOnClickListener(new ActionClickListener(this, 0));
        onPasswordToggled();
    }

    /** Called after the text was masked or unmasked: the eye follows the new state. */
    public void onPasswordToggled() {
        eye.setSelected(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
