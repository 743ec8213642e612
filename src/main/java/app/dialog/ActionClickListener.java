/*
 * Runs one action per click on the lifecycle owner it was built with, chosen by kind; each case
 * casts target to the class it expects, so a mismatched pair fails with ClassCastException on
 * click. Kind 0 passes a FirstChargeDialog's selected item to its listener, 1 backs out of a
 * JoinGuildActivity, 2 asks PermissionX for image-read permission for a CreateRoomFragment, 3
 * calls kickUser(60) on a KickoutTimeDialog, 4 dismisses a VoiceRoomPersonalDialog, and any other
 * value sends a gift from a GiftDialog.
 */
package app.dialog;

import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.VoiceRoomPersonalDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.mine.ui.guild.JoinGuildActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog;

import java.util.EnumSet;
import java.util.List;

import room.create.CreateRoomFragment;
import room.create.MatisseResultCallback;

/** Click handler shared by several screens; {@code kind} selects which action runs. */
public final class ActionClickListener implements View.OnClickListener {

  public final int kind;
  public final androidx.lifecycle.LifecycleOwner target;

  /**
   * The caller must pair kind and target; nothing checks them until onClick casts target.
   */
  public ActionClickListener(androidx.lifecycle.LifecycleOwner target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0:
        {
          FirstChargeDialog firstChargeDialog = (FirstChargeDialog) target;
          int defaultPosition = FirstChargeDialog.DEFAULT_POSITION;
          // Throws if target is null, before any field is read.
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstChargeDialog, "");
          FirstChargeDialog.ChargeListener listener = firstChargeDialog.listener;
          // With no listener set the click does nothing; with one set, selectedItem must be
          // non-null or checkNotNull throws, which is the case when the dialog's charges were null
          // as its view was created.
          if (listener != null) {
            FirstCharge.FirstChargeItem item = firstChargeDialog.selectedItem;
            kotlin.jvm.internal.Intrinsics.checkNotNull(item);
            listener.onChargeSelected(item);
          }
        }
        break;

      case 1:
        {
          ComponentActivity activity = (JoinGuildActivity) target;
          int initialValue = 0;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "");
          activity.onBackPressed();
        }
        break;

      case 2:
        {
          CreateRoomFragment fragment = (CreateRoomFragment) target;
          int noValue = CreateRoomFragment.NO_VALUE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
          // From Android 13 (TIRAMISU) reading images needs READ_MEDIA_IMAGES; older versions use
          // READ_EXTERNAL_STORAGE.
          List permissions =
              Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                  ? kotlin.collections.CollectionsKt.listOf(android.Manifest.permission.READ_MEDIA_IMAGES)
                  : kotlin.collections.CollectionsKt.listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE);
          EnumSet mimeTypes = com.zhihu.matisse.MimeType.ofImage();
          FragmentActivity hostActivity = fragment.requireActivity();
          // requireActivity throws if the fragment is not attached; the callback is built with the
          // fragment and the image MIME set and is handed to the PermissionX request.
          com.permissionx.guolindev.PermissionX.init(hostActivity).permissions(permissions).request(new MatisseResultCallback(fragment, mimeTypes));
        }
        break;

      case 3:
        {
          KickoutTimeDialog kickoutTimeDialog = (KickoutTimeDialog) target;
          int defaultStyle = KickoutTimeDialog.DEFAULT_STYLE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kickoutTimeDialog, "");
          kickoutTimeDialog.kickUser(60);
        }
        break;

      case 4:
        {
          BottomSheetDialogFragment dialog = (VoiceRoomPersonalDialog) target;
          int zero = VoiceRoomPersonalDialog.ZERO;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "");
          dialog.dismiss();
        }
        break;

      default:
        ((GiftDialog) target).sendGift();
        break;
    }
  }
}
