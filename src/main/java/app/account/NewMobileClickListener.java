/*
 * Click listener shared by several screens, with type choosing the action and target the object
 * acted on. Type 0 submits the new phone number and SMS code on NewMobileActivity, and type 1 has
 * a ChooseTimeDialog send "300". Any other type reports 5 to a RelationTimeSheet's callback and
 * dismisses the sheet.
 */
package app.account;

import com.valtedor.account.ui.account.NewMobileActivity;
import com.valtedor.account.ui.verify.SmsViewModel;

import databinding.ChangeMobileBinding;

import app.account.sms.UpdatePhoneCoroutine;

import app.util.ViewModelLaunchKt;

import toast.ToastUtils;

public final class NewMobileClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;

    public NewMobileClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    com.valtedor.account.ui.account.NewMobileActivity activity = (com.valtedor.account.ui.account.NewMobileActivity) target;
                    int requestCode = com.valtedor.account.ui.account.NewMobileActivity.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                    // The code comes from the binding's mobile field and the new number from
                    // inputMobile.
                    String code = ((ChangeMobileBinding) activity.getBinding()).mobile.getText().toString();
                    // Length is the only check: "12345" is rejected with a toast, while any six or
                    // more characters go on to the request.
                    if (code.length() < 6) {
                        ToastUtils.show("验证码必须为6位");
                    } else {
                        String phone = ((ChangeMobileBinding) activity.getBinding()).inputMobile.getText().toString();
                        SmsViewModel value = (SmsViewModel) activity.viewModel.getValue();
                        SmsVerifyCallback callback = new SmsVerifyCallback(activity);

                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "ph");

                        // UpdatePhoneCoroutine runs in the view model's scope with the phone, the
                        // code and a SmsVerifyCallback, which handles the reply.
                        ViewModelLaunchKt.launch(value, new UpdatePhoneCoroutine(value, phone, code, callback)::invoke);
                    }
                    break;
                }
            case 1:
                {
                    app.room.dialog.ChooseTimeDialog dialog = (app.room.dialog.ChooseTimeDialog) target;
                    int defaultMode = app.room.dialog.ChooseTimeDialog.DEFAULT_MODE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.sendTime("300");
                    break;
                }
            // Any type other than 0 and 1 reaches this branch, so target must be a
            // RelationTimeSheet.
            default:
                {
                    app.room.dialog.RelationTimeSheet timeSheet = (app.room.dialog.RelationTimeSheet) target;
                    int styleNormal = app.room.dialog.RelationTimeSheet.STYLE_NORMAL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeSheet, "this$0");
                    kotlin.jvm.functions.Function1 onTimeSelected = timeSheet.onTimeSelected;
                    // The callback is optional; with none set, the sheet is still dismissed.
                    if (onTimeSelected != null) {
                        onTimeSelected.invoke(5);
                    }
                    timeSheet.dismiss();
                    break;
                }
        }
    }
}
