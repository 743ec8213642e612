package listeners;

import android.view.View;

import app.room.listeners.BoxDecomposeDialog;

/**
 * "Max" of a count picker; kind 1: the box decompose dialog, every item owned.
 */
public final class MaxClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MaxClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BoxDecomposeDialog dialog = (BoxDecomposeDialog) target;
        if (dialog.item != null) {
            dialog.binding.etInputNum.setText(String.valueOf(dialog.item.getItem_num()));
        }
    }
}
