package listeners;

import android.view.View;

import app.room.listeners.BoxDecomposeDialog;

/**
 * Plus button of a count picker; kind 1: the box decompose dialog, one more (not above the items owned).
 */
public final class PlusClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PlusClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BoxDecomposeDialog dialog = (BoxDecomposeDialog) target;
        if (dialog.item != null && dialog.quantity < dialog.item.getItem_num()) {
            dialog.binding.etInputNum.setText(String.valueOf(dialog.quantity + 1));
        }
    }
}
