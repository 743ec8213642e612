/*
 * Handles one click per kind on an untyped target that each case casts to the class it expects: 0
 * is the positive button of a CommonAlertDialog, 1 submits the text of a MessageDamkuDialog, 2
 * backs out of an ApplyCreateGuildActivity, 3 flips a stored animation flag for a
 * GameSingingDialog, and any other kind dismisses a SelfDialog. A target of the wrong class fails
 * with ClassCastException when clicked.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import app.room.dialog.GameSingingDialog;
import app.room.dialog.SelfDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.tencent.mmkv.MMKV;

import toast.ToastUtils;
import app.message.ui.MessageDamkuDialog;

/** Click handler shared by several screens; {@code kind} selects which action runs. */
public final class DialogActionClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public DialogActionClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0:
        {
          CommonAlertDialog commonAlertDialog = (CommonAlertDialog) target;
          int defaultFlag = CommonAlertDialog.DEFAULT_FLAG;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonAlertDialog, "");
          // The dialog closes only when cancelable is set, but the positive listener runs in both
          // cases, after any dismiss.
          if (commonAlertDialog.cancelable) {
            commonAlertDialog.dismiss();
          }
          kotlin.jvm.functions.Function1 positiveListener = commonAlertDialog.positiveListener;
          if (positiveListener != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "");
            positiveListener.invoke(view);
          }
        }
        break;

      case 1:
        {
          MessageDamkuDialog inputDialog = (MessageDamkuDialog) target;
          int defaultValue = MessageDamkuDialog.DEFAULT_VALUE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputDialog, "");
          EditText editText = inputDialog.editText;
          String text = String.valueOf(editText != null ? editText.getText() : null);
          // Empty input shows a toast and leaves the dialog open; otherwise the callback gets the
          // text before the dialog is dismissed.
          if (text.length() == 0) {
            ToastUtils.show("内容不可为空");
          } else {
            kotlin.jvm.functions.Function1<String, kotlin.Unit> confirmCallback = inputDialog.confirmCallback;
            if (confirmCallback != null) {
              confirmCallback.invoke(text);
            }
            inputDialog.dismiss();
          }
        }
        break;

      case 2:
        {
          ComponentActivity activity = (ApplyCreateGuildActivity) target;
          int defaultIndex = ApplyCreateGuildActivity.DEFAULT_INDEX;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "");
          // onBackPressed goes through the activity's back handling rather than finishing it
          // directly.
          activity.onBackPressed();
        }
        break;

      case 3:
        {
          GameSingingDialog gameSingingDialog = (GameSingingDialog) target;
          int zeroValue = GameSingingDialog.ZERO_VALUE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameSingingDialog, "");
          // Toggle the stored game animation switch
          boolean decodeBool = MMKV.defaultMMKV().decodeBool("enable.game.animation");
          // decodeBool returns false for a missing key, so the first click stores true; the new
          // value is written before upAnimSwitch runs.
          MMKV.defaultMMKV().encode("enable.game.animation", !decodeBool);
          gameSingingDialog.upAnimSwitch();
        }
        break;

      // Catches every kind other than 0 to 3.
      default:
        {
          BottomSheetDialogFragment dialog = (SelfDialog) target;
          int defaultMode = SelfDialog.DEFAULT_MODE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "");
          dialog.dismiss();
        }
        break;
    }
  }
}
