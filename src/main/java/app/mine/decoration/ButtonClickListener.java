package app.mine.decoration;

import android.view.View;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.MicSelectDialog;

import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by two dialogs; kind picks the action and target must be the matching
 * type. Kind 1 draws one capsule toy, kind 2 picks the first mic group.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((CapsuleToysDialog) this.target).startDraw(1);
                return;
            default:
                MicSelectDialog micSelectDialog = (MicSelectDialog) this.target;
                Function1 listener = micSelectDialog.onItemSelected;
                if (listener != null) {
                    listener.invoke(1);
                }
                micSelectDialog.dismiss();
                return;
        }
    }
}
