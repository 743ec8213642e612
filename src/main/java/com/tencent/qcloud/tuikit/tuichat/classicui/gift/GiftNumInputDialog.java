/*
 * Bottom sheet where the user types a gift count, handing the text to a callback registered with
 * setOnClick. The confirm button dims to half opacity while the field is empty. The keyboard send
 * action and a tap on the confirm button each pass the raw, unparsed text to the callback and then
 * dismiss the sheet; a tap on an empty field dismisses without calling back.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class GiftNumInputDialog extends BottomPopupView {

    /**
     * May stay null; both call sites check it before invoking.
     */
    private Function1<? super String, Unit> onclick;

    public final void setOnClick(Function1<? super String, Unit> listener) {
        this.onclick = listener;
    }

    public GiftNumInputDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.input_gift_count_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final TextView view = this.findViewById(R.id.tv_confirm);

        final EditText editText=findViewById(R.id.et_input);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the dimming follows the field as the user types and
                // deletes.
                boolean isOrderEmpty = s != null && s.length() == 0;
                view.setAlpha(isOrderEmpty ? 0.5f : 1f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only IME_ACTION_SEND is consumed; any other action returns false and falls through to
        // the default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Unlike the button, this path calls back even when the field is empty, passing an
            // empty string.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (onclick!=null){
                    onclick.invoke(editText.getText().toString());
                }
                // The text is cleared only after the callback has read it.
                editText.setText("");
              dismiss();
                return true;
            }
            return false;
        });

        view.setOnClickListener(v -> {
            // With an empty field the button only dismisses; the label change happens right before
            // dismissal, and this path does not clear the field.
            boolean isOrderEmpty = editText.getText() != null && editText.getText().length() == 0;
            if (isOrderEmpty){
                view.setText("取消");
            }else {
                view.setText("确定");
                if (onclick!=null){
                    onclick.invoke(editText.getText().toString());
                }

            }
            dismiss();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
