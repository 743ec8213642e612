/*
 * Routes a click to one of two dialogs according to action. 0 dismisses a ChangePasswordDialog;
 * every other value shows the loading view of a ScreenManagerDialog and starts closeRoomChat in
 * that dialog's lifecycle scope. The target must match the type its action expects, or the cast
 * throws ClassCastException.
 */
package app.room.dialog;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, and any other value takes the
     * screen-manager path.
     */
    public final int action;
    public final com.google.android.material.bottomsheet.BottomSheetDialogFragment target;

    public DialogClickListener3(com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog, int action) {
        this.action = action;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        com.google.android.material.bottomsheet.BottomSheetDialogFragment target = this.target;
        switch (action) {
            case 0: {
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) target;
                Intrinsics.checkNotNullParameter(changePasswordDialog, "this$0");
                changePasswordDialog.dismiss();
                return;
            }
            default: {
                ScreenManagerDialog screenManagerDialog = (ScreenManagerDialog) target;
                int dialogStyle = ScreenManagerDialog.dialogStyle;
                Intrinsics.checkNotNullParameter(screenManagerDialog, "this$0");
                // status 2 and any other status start the coroutine with different modes
                if (screenManagerDialog.getRoomInfo().getPublic_chat_status() == 2) {
                    LoadingViewKt.toggleVisibility(screenManagerDialog.getLoadingDialog_getter_field(), true);
                    // Launching in the fragment's lifecycle scope cancels the request if the
                    // dialog's lifecycle is destroyed before it finishes.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(screenManagerDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PublicScreenCloseChatKt.closeRoomChat(screenManagerDialog, 1, continuation));
                } else {
                    LoadingViewKt.toggleVisibility(screenManagerDialog.getLoadingDialog_getter_field(), true);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(screenManagerDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PublicScreenCloseChatKt.closeRoomChat(screenManagerDialog, 2, continuation));
                }
                return;
            }
        }
    }
}
