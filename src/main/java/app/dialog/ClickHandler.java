/*
 * Maps a click to one of five actions by the type fixed at construction, casting target to the
 * class that case needs; any type other than 0 to 3 takes the title-view case. CommonDialog wires
 * its negative button with type 0, so that case dismisses the dialog before notifying the
 * listener.
 */
package app.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.room.dialog.RoomConfigDialog;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.room.view.title.LiveTitleView;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the case; a target of a mismatched class fails with ClassCastException on click.
     */
    public final int type;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CommonDialog commonDialog = (CommonDialog) target;
                int id = CommonDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonDialog, "this$0");
                // Same sequence as ActionClickHandler case 0: dismissal is requested whether or
                // not a listener is set.
                commonDialog.dismiss();
                CommonDialog.DialogListener dialogListener = commonDialog.listener;
                if (dialogListener != null) {
                    dialogListener.negativeClick();
                }
                break;
            }
            case 1: {
                ComponentActivity activity = (GuildDataActivity) target;
                int id = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 2: {
                ComponentActivity activity = (RealNameAuthenticationActivity) target;
                int id = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 3: {
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) target;
                int id = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
                kotlin.jvm.functions.Function1 onCancel = roomConfigDialog.onSeatChanged;
                if (onCancel != null) {
                    // onSeatChanged receives 0 and the dialog then dismisses; when no callback is
                    // set, the click only dismisses.
                    onCancel.invoke(0);
                }
                roomConfigDialog.dismiss();
                break;
            }
            // Reached by type 4 and by every other value outside 0 to 3.
            default: {
                LiveTitleView titleView = (LiveTitleView) target;
                int id = LiveTitleView.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleView, "this$0");
                LiveTitleView.ActionListener titleListener = titleView.listener;
                // A title view with no listener ignores the menu tap.
                if (titleListener != null) {
                    titleListener.onMenuClick();
                }
                break;
            }
        }
    }
}
