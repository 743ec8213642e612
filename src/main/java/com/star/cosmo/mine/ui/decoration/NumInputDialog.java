/*
 * Provides a bottom popup on the gift-count input layout. Its editor action and confirm button go
 * to listener objects that receive the input field and this dialog. setOnClick stores the receiver
 * of the entered text in a public field, so it can be set at any time before the user confirms.
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import app.mine.decoration.DialogConfirmClickListener;
import app.mine.decoration.DialogEditorActionListener;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.symimi.mycy.R;

/** Bottom dialog for entering a box count; the entered text goes to clickListener. */
public final class NumInputDialog extends BottomPopupView {
    public static final int DEFAULT_VALUE = 0;
    public Function1<? super String, Unit> clickListener;

    public NumInputDialog(Context context) {
        super(context);
    }

    public final void setOnClick(Function1<? super String, Unit> listener) {
        this.clickListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.room_input_gift_count_dialog;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView confirm = findViewById(R.id.tv_confirm);
        EditText input = findViewById(R.id.et_input);
        // The views are looked up after super.onCreate, once the popup's layout exists. Both
        // listeners get this dialog, so they can reach clickListener.
        input.setOnEditorActionListener(new DialogEditorActionListener(this, input));
        confirm.setOnClickListener(new DialogConfirmClickListener(input, confirm, this));
    }
}
