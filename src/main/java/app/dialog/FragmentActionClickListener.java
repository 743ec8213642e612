/*
 * Runs one action per click on the DialogFragment it was built with, chosen by kind and cast to
 * the class that kind expects: 0 is the negative button of a CommonAlertDialog, 1 closes a
 * MessageDamkuDialog, 2 confirms a BoxSelectDialog, 3 opens a coin purchase dialog over a
 * GameSingingDialog, and any other kind reports a seat leave from a SelfDialog. A target of
 * another class fails with ClassCastException on click.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.SelfDialog;
import app.room.dialog.WishDialogLaunchLambda;

import app.room.listeners.BoxSelectDialog;
import app.message.ui.MessageDamkuDialog;

/** Click handler shared by several dialogs; {@code kind} selects which action runs. */
public final class FragmentActionClickListener implements View.OnClickListener {

  public final int kind;
  public final DialogFragment target;

  public FragmentActionClickListener(DialogFragment target, int kind) {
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
          // Unlike the positive handler in DialogActionClickListener, this always dismisses,
          // ignoring cancelable, and only then calls negativeListener with the clicked view.
          commonAlertDialog.dismiss();
          kotlin.jvm.functions.Function1 negativeListener = commonAlertDialog.negativeListener;
          if (negativeListener != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "");
            negativeListener.invoke(view);
          }
        }
        break;

      case 1:
        {
          MessageDamkuDialog dialog = (MessageDamkuDialog) target;
          int defaultValue = MessageDamkuDialog.DEFAULT_VALUE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "");
          dialog.dismiss();
        }
        break;

      case 2:
        {
          BoxSelectDialog boxSelectDialog = (BoxSelectDialog) target;
          int noValue = BoxSelectDialog.NO_VALUE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxSelectDialog, "");
          BoxSelectDialog.ConfirmListener listener = boxSelectDialog.listener;
          // No listener means nothing happens; the dialog is not dismissed here in either case.
          if (listener != null) {
            listener.confirm("decomposes");
          }
        }
        break;

      case 3:
        {
          GameSingingDialog gameSingingDialog = (GameSingingDialog) target;
          int zeroValue = GameSingingDialog.ZERO_VALUE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameSingingDialog, "");
          GamePurchaseCoinDialog coinDialog = new GamePurchaseCoinDialog(
              gameSingingDialog.activityId,
              new WishDialogLaunchLambda(gameSingingDialog)
          );
          // Shown through the parent fragment manager, so the coin dialog is a sibling of the
          // singing dialog rather than its child and can outlive it.
          coinDialog.show(gameSingingDialog.getParentFragmentManager(), coinDialog.getTag());
        }
        break;

      default:
        {
          SelfDialog selfDialog = (SelfDialog) target;
          int defaultMode = SelfDialog.DEFAULT_MODE;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selfDialog, "");
          kotlin.jvm.functions.Function1 onResult = selfDialog.onResult;
          if (onResult != null) {
            // onResult gets the action before the dialog closes, and the dismiss happens even when
            // no callback is set.
            onResult.invoke("leave_seat");
          }
          selfDialog.dismiss();
        }
        break;
    }
  }
}
