/*
 * Click handler that dispatches by kind to one of three targets. Kind 0 sends a back press to
 * DecorationActivity, kind 1 starts a draw of 10 on CapsuleToysDialog, and any other kind reports
 * item 2 to MicSelectDialog's optional selection callback and then dismisses it. The target must
 * match the kind, or the cast fails on click.
 */
package app.mine.decoration;

import android.view.View;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.MicSelectDialog;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DecorationActivity decorationActivity = (DecorationActivity) target;
                decorationActivity.onBackPressed();
                return;
            case 1:
                CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) target;
                capsuleToysDialog.startDraw(10);
                return;
            default:
                MicSelectDialog micSelectDialog = (MicSelectDialog) target;
                Function1 listener = micSelectDialog.onItemSelected;
                if (listener != null) {
                    listener.invoke(2);
                }
                micSelectDialog.dismiss();
                return;
        }
    }
}
