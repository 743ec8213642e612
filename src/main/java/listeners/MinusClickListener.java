package listeners;

import android.view.View;

import app.room.listeners.BoxDecomposeDialog;

/**
 * Minus button of a count picker; kind 1: the box decompose dialog, one fewer (not below 1).
 */
public final class MinusClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MinusClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BoxDecomposeDialog dialog = (BoxDecomposeDialog) target;
        if (dialog.quantity > 1) {
            dialog.binding.etInputNum.setText(String.valueOf(dialog.quantity - 1));
        }
    }
}
