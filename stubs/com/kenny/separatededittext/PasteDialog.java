// Stand-in for com.kenny.separatededittext.PasteDialog (SeparatedEditText, not served): a small dialog placed under
// the anchor view with a single paste entry; tapping it runs onPasteClick and closes the dialog.
package com.kenny.separatededittext;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PasteDialog extends Dialog {

    private final View view;

    private Function0<Unit> onPasteClick;

    public PasteDialog(Context context, View view) {
        super(context);
        this.view = view;
    }

    public Function0<Unit> getOnPasteClick() {
        return onPasteClick;
    }

    public void setOnPasteClick(Function0<Unit> onPasteClick) {
        this.onPasteClick = onPasteClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(getContext());
        text.setText("粘贴");
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.DKGRAY);
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setOnClickListener(v -> {
            if (onPasteClick != null) {
                onPasteClick.invoke();
            }
            dismiss();
        });
        setContentView(text);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        window.setDimAmount(0.2f);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = location[0];
        params.y = location[1] + (int) (view.getHeight() * 0.65);
        window.setAttributes(params);
        window.setGravity(Gravity.TOP | Gravity.START);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
