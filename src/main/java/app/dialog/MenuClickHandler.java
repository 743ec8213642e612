/*
 * Maps a click to one of five actions by the type fixed at construction, casting target to the
 * class that case uses; any type outside 0 to 3 takes the mixer-settings case. PurchaseSheet wires
 * its confirm view with type 0.
 */
package app.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.home.ui.HeaderProvider;
import app.room.dialog.MixerSettingsDialog;
import app.room.dialog.RoomConfigDialog;
import views.ViewUtils;

import com.star.cosmo.common.ui.StickerView;
import com.star.cosmo.mine.ui.guild.GuildMessageActivity;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;

public final class MenuClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MenuClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PurchaseSheet purchaseSheet = (PurchaseSheet) target;
                int id = PurchaseSheet.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseSheet, "this$0");
                PurchaseSheet.PurchaseListener purchaseListener = purchaseSheet.listener;
                if (purchaseListener != null) {
                    // This only notifies: the sheet stays open unless the listener dismisses it,
                    // and a null listener makes the tap do nothing.
                    purchaseListener.confirm();
                }
                break;
            }
            case 1: {
                HeaderProvider headerProvider = (HeaderProvider) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerProvider, "this$0");
                kotlin.jvm.functions.Function1 headerListener = headerProvider.onItemClick;
                if (headerListener != null) {
                    // Passes 2, where ActionClickHandler case 1 passes 3 to the same callback.
                    headerListener.invoke(2);
                }
                break;
            }
            case 2: {
                ComponentActivity activity = (GuildMessageActivity) target;
                int id = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 3: {
                View stickerView = (StickerView) target;
                int id = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stickerView, "stickerView");
                // 0 is View.VISIBLE, so this toggles: a visible sticker gets false and is hidden,
                // while an invisible or gone one gets true and is shown.
                ViewUtils.setVisible(stickerView, stickerView.getVisibility() != 0);
                break;
            }
            default: {
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) target;
                int id = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
                MixerSettingsDialog settingsDialog = new MixerSettingsDialog();
                // Shown on the parent fragment manager so that it outlives the config dialog
                // dismissed on the next line.
                settingsDialog.show(roomConfigDialog.getParentFragmentManager(), settingsDialog.getTag());
                roomConfigDialog.dismiss();
                break;
            }
        }
    }
}
