package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.SelfDialog;
import app.room.dialog.WishDialogLaunchLambda;

import app.room.listeners.BoxSelectDialog;
import app.message.ui.InputDialog;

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
          lm.k_2.f(commonAlertDialog, "");
          commonAlertDialog.dismiss();
          km.l_2 negativeListener = commonAlertDialog.negativeListener;
          if (negativeListener != null) {
            lm.k_2.e(view, "");
            negativeListener.invoke(view);
          }
        }
        break;

      case 1:
        {
          InputDialog dialog = (InputDialog) target;
          int defaultValue = InputDialog.DEFAULT_VALUE;
          lm.k_2.f(dialog, "");
          dialog.dismiss();
        }
        break;

      case 2:
        {
          BoxSelectDialog boxSelectDialog = (BoxSelectDialog) target;
          int noValue = BoxSelectDialog.NO_VALUE;
          lm.k_2.f(boxSelectDialog, "");
          BoxSelectDialog.ConfirmListener listener = boxSelectDialog.listener;
          if (listener != null) {
            listener.confirm("decomposes");
          }
        }
        break;

      case 3:
        {
          GameSingingDialog gameSingingDialog = (GameSingingDialog) target;
          int zeroValue = GameSingingDialog.ZERO_VALUE;
          lm.k_2.f(gameSingingDialog, "");
          GamePurchaseCoinDialog coinDialog = new GamePurchaseCoinDialog(
              gameSingingDialog.activityId,
              new WishDialogLaunchLambda(gameSingingDialog)
          );
          coinDialog.show(gameSingingDialog.getParentFragmentManager(), coinDialog.getTag());
        }
        break;

      default:
        {
          SelfDialog selfDialog = (SelfDialog) target;
          int defaultMode = SelfDialog.DEFAULT_MODE;
          lm.k_2.f(selfDialog, "");
          km.l_2 onResult = selfDialog.onResult;
          if (onResult != null) {
            onResult.invoke("leave_seat");
          }
          selfDialog.dismiss();
        }
        break;
    }
  }
}
