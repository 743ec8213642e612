/*
 * A single click listener shared by several screens, where the type chosen at construction decides
 * both how target is cast and which action runs. Type 0 opens the global message screen, type 1
 * presses back on an interaction message screen, and type 2 asks to dissolve a room from its
 * config dialog. Any other value finishes a search screen.
 */
package app.home.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.CommonDialog;
import app.room.RoomManager;
import app.room.dialog.DissolveRoomConfirmCallback;
import app.room.dialog.RoomConfigDialog;
import toast.ToastUtils;

import com.star.cosmo.message.ui.interaction.InteractionMessageActivity;
import com.star.cosmo.search.ui.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // selects which click action applies to the target
    public final int type;
    /**
     * Must be an instance of the class that the chosen type casts to, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    View flipperView = (ViewFlipper) target;
                    com.alibaba.android.arouter.launcher.ARouter.getInstance();
                    // Navigates by route path, using the flipper's context as the launching
                    // context.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_message/GlobalMessageActivity").navigation(flipperView.getContext());
                    return;
                }
            case 1:
                {
                    ComponentActivity activity = (InteractionMessageActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 2:
                {
                    RoomConfigDialog settingsDialog = (RoomConfigDialog) target;
                    // only the room owner may dissolve the room
                    if (!RoomManager.Companion.getInstance().isSelfOwner()) {
                        ToastUtils.show("\u53ea\u6709\u623f\u4e3b\u624d\u53ef\u4ee5\u89e3\u6563\u623f\u95f4");
                    } else {
                        // This runs only for the owner. The callback wraps the settings dialog and
                        // becomes the confirm dialog's listener.
                        DissolveRoomConfirmCallback callback = new DissolveRoomConfirmCallback(settingsDialog);
                        Integer integer = 1;
                        CommonDialog commonDialog = new CommonDialog();
                        commonDialog.title = "\u89e3\u6563\u623f\u95f4\u5c06\u6e05\u7a7a\u623f\u95f4\u4eba\u5458\u54e6\uff5e";
                        commonDialog.positiveText = "\u786e\u5b9a";
                        commonDialog.negativeText = "\u53d6\u6d88";
                        commonDialog.buttonStyle = integer;
                        commonDialog.listener = callback;
                        // The confirm dialog is kept on the settings dialog as dataLoader, and the
                        // show call below takes its tag from that same reference.
                        settingsDialog.dataLoader = commonDialog;
                        FragmentManager parentFragmentManager = settingsDialog.getParentFragmentManager();
                        Fragment dissolveDialog = settingsDialog.dataLoader;
                        Intrinsics.checkNotNull(dissolveDialog);
                        commonDialog.show(parentFragmentManager, dissolveDialog.getTag());
                    }
                    return;
                }
            // Covers every type other than 0, 1 and 2, so a type of 3 or -1 also finishes the
            // search screen.
            default:
                {
                    Activity activity = (SearchActivity) target;
                    activity.finish();
                    return;
                }
        }
    }

}
