/*
 * Routes clicks from several unrelated views through one listener class: the kind fixed at
 * construction decides which cast is applied to target and what the click does. Kind 0 opens a
 * message sender by numeric id, kind 1 closes a capsule-toy coin dialog, and kind 2 reports
 * leave_seat from the owner seat dialog and closes it. Any other kind hides the keyboard of a
 * new-order dialog. The target must have the type its kind expects, or the cast throws
 * ClassCastException when the view is clicked.
 */
package room.chat;

import android.view.View;

import app.account.NoticeClickHandler;
import app.databinding.InputFormBase;
import app.room.dialog.CapsuleToysPurchaseCoinDialog;
import app.room.dialog.OwnerSeatDialog;
import kotlin.text.StringsKt;
import app.user.UserDataManager;
import kotlin.collections.CollectionsKt;
import helper.KeyboardHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.coroutine.NewOrderDialog;

import com.star.cosmo.room.bean.MessageEntity;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    // kind selects the click action, target is the object it acts on
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, and both are stored once and never change.
     */
    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MessageEntity messageEntity = (MessageEntity) this.target;
                // String.valueOf turns a null message or id into the text "null", which is then
                // checked for a numeric id like any other.
                String valueOf = String.valueOf(messageEntity != null ? messageEntity.userId : null);
                // toIntOrNull accepts only values that fit an Int. "12345" is submitted, while
                // "abc", "null" or "3000000000" give null and the click does nothing.
                if (StringsKt.toIntOrNull(valueOf) != null) {
                    List<String> singletonList = CollectionsKt.listOf(valueOf);
                    NoticeClickHandler.submitList(valueOf, UserDataManager.Companion.getInstance(), singletonList, false);
                    return;
                }
                return;
            case 1:
                CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog = (CapsuleToysPurchaseCoinDialog) this.target;
                int i2 = CapsuleToysPurchaseCoinDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(capsuleToysPurchaseCoinDialog, "this$0");
                capsuleToysPurchaseCoinDialog.dismiss();
                return;
            case 2:
                OwnerSeatDialog ownerSeatDialog = (OwnerSeatDialog) this.target;
                int i3 = 0;
                Intrinsics.checkNotNullParameter(ownerSeatDialog, "this$0");
                Function1<? super String, Unit> function1 = ownerSeatDialog.onSelected;
                if (function1 != null) {
                    function1.invoke("leave_seat");
                }
                // The dialog is dismissed whether or not a callback was set.
                ownerSeatDialog.dismiss();
                return;
            // Every kind other than 0, 1 and 2 lands here.
            default:
                NewOrderDialog newOrderDialog = (NewOrderDialog) this.target;
                int i4 = 0;
                Intrinsics.checkNotNullParameter(newOrderDialog, "this$0");
                InputFormBase inputFormBase = newOrderDialog.binding;
                if (inputFormBase != null) {
                    KeyboardHelper.hide(inputFormBase.formLayout);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
