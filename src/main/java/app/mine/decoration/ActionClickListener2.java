/*
 * Runs one of four click actions, chosen by the kind passed to the constructor, on a target object
 * that is cast to the type that kind expects. Kind 0 stops a running animation in
 * DecorationActivity. Kind 1 treats the target as a user id string and looks that user up. Kind 2
 * starts a draw of 100 on CapsuleToysDialog. Any other kind reports item 3 to MicSelectDialog and
 * closes it. A target that does not match its kind throws ClassCastException on click.
 */
package app.mine.decoration;

import android.view.View;

import app.room.UserCardOpener;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.MicSelectDialog;
import kotlin.text.StringsKt;
import app.user.UserDataManager;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener2(Object target, int kind) {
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
                int defaultPage = DecorationActivity.DEFAULT_PAGE;
                // The click only stops the animation; when nothing is playing it does nothing.
                if (decorationActivity.getBinding().animView.isRunning()) {
                    decorationActivity.getBinding().animView.stopPlay();
                    return;
                }
                return;
            case 1:
                String str = (String) target;
                // The user card opens only when the id is numeric. Other ids
                // are ignored.
                if (StringsKt.toIntOrNull(str) != null) {
                    List list = CollectionsKt.listOf(str);
                    // Requests data for a batch of one user, and UserCardOpener gets the result
                    // along with the same id.
                    UserDataManager.Companion.getInstance().getBatchUsersData(list, new UserCardOpener(str), false);
                    return;
                }
                return;
            case 2:
                CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) target;
                capsuleToysDialog.startDraw(100);
                return;
            default:
                MicSelectDialog micSelectDialog = (MicSelectDialog) target;
                // The selection callback is optional, and the dialog is dismissed whether or not
                // one is set.
                Function1 listener = micSelectDialog.onItemSelected;
                if (listener != null) {
                    listener.invoke(3);
                }
                micSelectDialog.dismiss();
                return;
        }
    }
}
