/*
 * Dispatches a click to one of five actions selected by the integer type, casting the stored
 * target to the class that action needs. The actions are: back from the set-password screen,
 * opening a guardian sender's home page, a confirm dialog from the count-mic dialog, and
 * dismissing the PK mode switch dialog. By default, it reports a gift display's count and
 * navigation target to its callback. Types outside 0 to 3 all take the default branch, so a
 * mismatched target class shows up as a ClassCastException only when clicked.
 */
package app.account;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.CommonDialog;
import app.room.GiftDisplayTask;
import app.room.dialog.ConfirmDialogCallback;
import app.room.dialog.CountMicDialog;
import app.room.dialog.PkModelSwitchDialog;
import router.RouterBuilder;
import toast.ToastUtils;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.signalling.CommonFlutter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SettingsClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingLoginPasswordActivity activity = (SettingLoginPasswordActivity) target;
                Intrinsics.checkNotNullParameter(activity, "");
                activity.onBackPressed();
                break;
            case 1:
                GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) target;
                Intrinsics.checkNotNullParameter(guardianBeanItem, "");
                // A user id of 0 means no sender, so only a toast is shown. Any other id opens the
                // personal home page with that id under extraCommon.
                if (guardianBeanItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.showToast("");
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guardianBeanItem.getSender_user_info().getUser_id()).navigation();
                }
                break;
            case 2:
                CountMicDialog countMicDialog = (CountMicDialog) target;
                Intrinsics.checkNotNullParameter(countMicDialog, "");
                ConfirmDialogCallback confirmDialogCallback = new ConfirmDialogCallback(countMicDialog);
                // Configures a CommonDialog with button style 1 and a confirm callback bound back
                // to the count-mic dialog.
                Integer num = 1;
                CommonDialog commonDialog = new CommonDialog();
                commonDialog.title = "";
                commonDialog.positiveText = "";
                commonDialog.negativeText = "";
                commonDialog.buttonStyle = num;
                commonDialog.listener = confirmDialogCallback;
                // The new dialog is stored in the count-mic dialog's listener field before it is
                // shown, and its tag is read back from that field. It is shown on the child
                // fragment manager, so it nests inside the count-mic dialog.
                countMicDialog.listener = commonDialog;
                FragmentManager childFragmentManager = countMicDialog.getChildFragmentManager();
                Fragment fragment = countMicDialog.listener;
                Intrinsics.checkNotNull(fragment);
                commonDialog.show(childFragmentManager, fragment.getTag());
                break;
            case 3:
                PkModelSwitchDialog pkModelSwitchDialog = (PkModelSwitchDialog) target;
                Intrinsics.checkNotNullParameter(pkModelSwitchDialog, "");
                pkModelSwitchDialog.dismiss();
                break;
            default:
                GiftDisplayTask giftDisplayTask = (GiftDisplayTask) target;
                Intrinsics.checkNotNullParameter(giftDisplayTask, "");
                // Default branch: the callback receives the raw count and the flutter info's
                // nav_to, or null when there is no flutter info. Without a callback, nothing
                // happens.
                Function2 function2 = giftDisplayTask.callback;
                if (function2 != null) {
                    Integer num2 = giftDisplayTask.rawCount;
                    CommonFlutter commonFlutter = giftDisplayTask.flutterInfo;
                    function2.invoke(num2, commonFlutter != null ? commonFlutter.getNav_to() : null);
                    break;
                }
                break;
        }
    }
}
