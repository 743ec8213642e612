/*
 * Dispatches clicks for several views through one class: the kind chosen at construction decides
 * how target is cast and what a click does. Kind 0 submits a message sender's numeric id, kind 1
 * raises the capsule-toy dialog's quantity field by one, and kind 2 reports open_mic from the
 * owner seat dialog and closes it. Any other kind opens the receiver's personal home page from a
 * guardian entry. Each target must have the type its kind expects, or the cast throws when the
 * view is clicked.
 */
package room.chat;

import android.view.View;

import app.account.NoticeClickHandler;
import app.room.dialog.CapsuleToysPurchaseCoinDialog;
import app.room.dialog.OwnerSeatDialog;
import kotlin.text.StringsKt;
import app.user.UserDataManager;
import app.databinding.CapsuleToysBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import room.rank.GuardianPageFragment;
import router.RouterBuilder;
import toast.ToastUtils;

import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.MessageEntity;

import java.util.List;

public final class MessageClickListener implements View.OnClickListener {
    // kind selects the click action, target is the object it acts on
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind.
     */
    public MessageClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A null message or userId throws from the checks. Only an id that parses
                // as a number is submitted, as a one-element list. Otherwise the click does
                // nothing.
                MessageEntity messageEntity = (MessageEntity) this.target;
                Intrinsics.checkNotNullParameter(messageEntity, "$data");
                // Unlike ActionClickListener kind 0, nulls here throw instead of being turned into
                // the text "null".
                String str = messageEntity.userId;
                Intrinsics.checkNotNullExpressionValue(str, "data.userId");
                if (StringsKt.toIntOrNull(str) != null) {
                    List<String> singletonList = CollectionsKt.listOf(str);
                    NoticeClickHandler.submitList(str, UserDataManager.Companion.getInstance(), singletonList, false);
                    return;
                }
                return;
            // Kind 1 expects a CapsuleToysPurchaseCoinDialog whose binding is set up. An
            // uninitialized binding throws UninitializedPropertyAccessException.
            case 1:
                CapsuleToysPurchaseCoinDialog capsuleToysPurchaseCoinDialog = (CapsuleToysPurchaseCoinDialog) this.target;
                int i2 = CapsuleToysPurchaseCoinDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(capsuleToysPurchaseCoinDialog, "this$0");
                CapsuleToysBinding capsuleToysBinding = capsuleToysPurchaseCoinDialog.binding;
                if (capsuleToysBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // etInputNum must hold an integer. Empty or non-numeric text throws
                // NumberFormatException out of onClick.
                int parseInt = Integer.parseInt(capsuleToysBinding.etInputNum.getText().toString());
                // Values below 9999 go up by one, so 9998 becomes 9999 and 9999 stays unchanged.
                // The field is read and written as decimal text.
                if (parseInt < 9999) {
                    int i3 = parseInt + 1;
                    // The binding is read again before writing, and it throws the same way if it
                    // is uninitialized.
                    CapsuleToysBinding capsuleToysBinding2 = capsuleToysPurchaseCoinDialog.binding;
                    if (capsuleToysBinding2 != null) {
                        capsuleToysBinding2.etInputNum.setText(String.valueOf(i3));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 2:
                OwnerSeatDialog ownerSeatDialog = (OwnerSeatDialog) this.target;
                int i4 = 0;
                Intrinsics.checkNotNullParameter(ownerSeatDialog, "this$0");
                Function1<? super String, Unit> function1 = ownerSeatDialog.onSelected;
                if (function1 != null) {
                    function1.invoke("open_mic");
                }
                // The dialog is dismissed whether or not a callback was set.
                ownerSeatDialog.dismiss();
                return;
            // Any kind other than 0, 1 and 2 lands here.
            default:
                GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) this.target;
                int i5 = GuardianPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(guardianBeanItem, "$gb");
                // A receiver user_id of 0 shows a short toast with fixed text instead of
                // navigating.
                if (guardianBeanItem.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtils.showShort("神秘人");
                    return;
                } else {
                    // Routes to the personal home page, passing the receiver's user_id as the int
                    // extra extraCommon.
                    RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guardianBeanItem.getReceiver_user_info().getUser_id()).navigation();
                    return;
                }
        }
    }
}
