/*
 * Both fields come from the constructor; onClick casts target to BoxDecomposeDialog and dismisses
 * it, so target must be that dialog.
 */
package listeners;

import android.view.View;

import app.room.listeners.BoxDecomposeDialog;

/**
 * Close button; kind 1: dismisses the box decompose dialog.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((BoxDecomposeDialog) target).dismiss();
    }
}
