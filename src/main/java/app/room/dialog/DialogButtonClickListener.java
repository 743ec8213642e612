/*
 * Handles clicks for three dialogs through one class, with actionId choosing the behaviour. Values
 * 0 and 1 dismiss the host. Any other value asks for image read permission through PermissionX and
 * passes the result to a MatisseLauncher for image MIME types. The host must be of the type its
 * actionId expects, or the cast throws ClassCastException.
 */
package app.room.dialog;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;
import app.media.EditRoomDialog;
import app.media.MatisseLauncher;
import com.permissionx.guolindev.PermissionX;
import com.zhihu.matisse.MimeType;

import java.util.EnumSet;
import java.util.List;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int actionId;
    public final DialogFragment host;

    public DialogButtonClickListener(DialogFragment dialogFragment, int i10) {
        this.actionId = i10;
        this.host = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.actionId;
        DialogFragment fragment = this.host;
        switch (i10) {
            case 0:
                CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog = (CapsuleToysPurchaseCoinDialog) fragment;
                capsuleToysPurchaseCoinDialog.dismiss();
                break;
            case 1:
                MixerSettingsDialog mixerSettingsDialog = (MixerSettingsDialog) fragment;
                mixerSettingsDialog.dismiss();
                break;
            default:
                // On Android 13 (API 33, TIRAMISU) and later the system checks READ_MEDIA_IMAGES
                // for images, while older versions check READ_EXTERNAL_STORAGE, so the permission
                // name depends on the running SDK level.
                EditRoomDialog editRoomDialog = (EditRoomDialog) fragment;
                // Storage permission before opening the media picker.
                List list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES")
                        : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                EnumSet set = MimeType.ofImage();
                FragmentActivity activity = editRoomDialog.requireActivity();
                PermissionX.init(activity).permissions(list).request(new MatisseLauncher(editRoomDialog, set));
                break;
        }
    }
}
