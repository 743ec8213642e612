/*
 * Dispatches a view click to one of six actions chosen by the integer type given at construction.
 * Each action casts the stored target to the class it expects. Types 0 to 5 each pick a fixed
 * target class. Any other value falls to the default branch, which treats the target as a
 * GiftNoticeTask. A type that does not match the target's class fails with a ClassCastException at
 * click time, not at construction.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.databinding.InputFormBase;
import app.room.GiftNoticeTask;
import room.dialog.coroutine.DispatchOrderCoroutine;
import room.dialog.coroutine.NewOrderDialog;
import register.RegisterDialog;
import app.room.dialog.CapsuleToysPurchaseCoinDialog;
import app.room.dialog.CapsuleToysPurchaseCoinDialogBuy;
import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.OwnerSeatDialog;
import toast.ToastUtils;

import com.valtedor.account.ui.account.LoginActivity;
import com.star.cosmo.common.view.TitleBarView;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 5 reach the default branch.
     */
    public final int type;
    /**
     * Held as Object and cast in each branch, so it must be an instance of the class the chosen
     * type expects.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                LoginActivity activity = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(activity, "");
                RegisterCallback registerCallback = new RegisterCallback(activity);
                // Builds the register dialog and wires its callback to the activity. The dialog is
                // stored in the activity's loginBinding field before it is shown under the tag
                // RegisterDialog.
                RegisterDialog registerDialog = new RegisterDialog();
                registerDialog.callback = registerCallback;
                activity.loginBinding = registerDialog;
                registerDialog.show(activity.getSupportFragmentManager(), "RegisterDialog");
                break;
            case 1:
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "$context");
                // If the context implements ActionCallback, the click goes to onAction below.
                // Otherwise an Activity context is finished, and any other context does nothing.
                TitleBarView.ActionCallback actionCallback = context instanceof TitleBarView.ActionCallback ? (TitleBarView.ActionCallback) context : null;
                if (actionCallback == null) {
                    Activity activity2 = context instanceof Activity ? (Activity) context : null;
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
                TitleBarView.ActionCallback actionCallback2 = context instanceof TitleBarView.ActionCallback ? (TitleBarView.ActionCallback) context : null;
                if (actionCallback2 != null) {
                    actionCallback2.onAction();
                    break;
                }
                break;
            case 2:
                AboutUsActivity activity3 = (AboutUsActivity) target;
                Intrinsics.checkNotNullParameter(activity3, "");
                activity3.onBackPressed();
                break;
            case 3:
                CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog = (CapsuleToysPurchaseCoinDialog) target;
                Intrinsics.checkNotNullParameter(capsuleToysPurchaseCoinDialog, "");
                // Runs the purchase coroutine in a new IO-dispatcher scope, which is not bound to
                // the dialog's lifecycle.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CapsuleToysPurchaseCoinDialogBuy(capsuleToysPurchaseCoinDialog));
                break;
            case 4:
                OwnerSeatDialog ownerSeatDialog = (OwnerSeatDialog) target;
                Intrinsics.checkNotNullParameter(ownerSeatDialog, "");
                // Shows the time chooser on the parent fragment manager with this dialog's room
                // info and seat state, so it is not a child of the dialog dismissed right after.
                ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(ownerSeatDialog.roomInfo, ownerSeatDialog.seatState);
                chooseTimeDialog.show(ownerSeatDialog.getParentFragmentManager(), chooseTimeDialog.getTag());
                ownerSeatDialog.dismiss();
                break;
            case 5:
                NewOrderDialog newOrderDialog = (NewOrderDialog) target;
                Intrinsics.checkNotNullParameter(newOrderDialog, "");
                InputFormBase inputFormBase = newOrderDialog.binding;
                // A null value means the lateinit binding was never set. Kotlin's
                // uninitialized-property exception is thrown, and the throw null only satisfies
                // Java flow analysis.
                if (inputFormBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj = inputFormBase.inputFirst.getText().toString();
                InputFormBase inputFormBase2 = newOrderDialog.binding;
                if (inputFormBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Integer parseIntOrNull = StringsKt.toIntOrNull(inputFormBase2.inputSecond.getText().toString());
                // Non-numeric or empty text parses to null and becomes 0. For example, "abc" gives
                // 0, "3" gives 3 and "-2" gives -2, and only the positive result passes below.
                int intValue = parseIntOrNull != null ? parseIntOrNull.intValue() : 0;
                // The empty first input is checked first, so an empty first field with a valid
                // count still only shows the toast.
                if (((obj == null || obj.length() == 0) ? 1 : 0) != 0) {
                    ToastUtils.showMessage("");
                } else if (intValue > 0) {
                    int room_id = newOrderDialog.getRoomInfo().getRoom_id();
                    // Launches the dispatch on the dialog's lifecycle scope with the room id, the
                    // first input and the positive count, so it is cancelled when that lifecycle
                    // is destroyed. The return skips the trailing break.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(newOrderDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DispatchOrderCoroutine(newOrderDialog, room_id, obj, intValue));
                    return;
                } else {
                    ToastUtils.showMessage("");
                    break;
                }
                break;
            default:
                // Default branch: passes the notice's sender id to its count listener, and does
                // nothing when no listener is set.
                GiftNoticeTask giftNoticeTask = (GiftNoticeTask) target;
                Intrinsics.checkNotNullParameter(giftNoticeTask, "");
                Function1 function1 = giftNoticeTask.getCountListener();
                if (function1 != null) {
                    function1.invoke(giftNoticeTask.getSenderId());
                    break;
                }
                break;
        }
    }
}
