/*
 * Shared click listener whose constructor type chooses both the target's class and the action: 0
 * leaves the adolescent mode screen unless the mode is on, 1 submits a message's recipient id, 2
 * starts clearing the owner seat score, and any other value dismisses the new order dialog. A
 * target of the wrong class for its type throws ClassCastException on click. Only the message
 * branch accepts a null target; the others pass it to a null check that throws.
 */
package app.mine.settings;

import android.view.View;

import app.account.NoticeClickHandler;
import app.room.dialog.OwnerSeatCleanScoreCoroutine;
import app.room.dialog.OwnerSeatDialog;
import app.user.UserDataManager;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;
import com.star.cosmo.room.bean.MessageEntity;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.coroutine.NewOrderDialog;
import toast.ToastUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

// one click listener shared by several screens; type selects the target
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AdolescentModelActivity adolescentModelActivity = (AdolescentModelActivity) this.target;
                int adolescentInit = AdolescentModelActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adolescentModelActivity, "this$0");
                // With adolescent mode on, going back is blocked and a toast tells the user the
                // app cannot be used until the mode is turned off.
                if (!adolescentModelActivity.isAdolescentModeEnabled()) {
                    adolescentModelActivity.onBackPressed();
                    return;
                }
                ToastUtils.show("开启青少年模式下将无法使用本产品，如需继续使用App，请关闭青少年模式。");
                return;
            case 1:
                MessageEntity messageEntity = (MessageEntity) this.target;
                // String.valueOf turns a null entity or id into the text null, which toIntOrNull
                // rejects, so nothing is sent; an id of 123 yields "123", passed both alone and as
                // a one-element list.
                String valueOf = String.valueOf(messageEntity != null ? messageEntity.getToUserId() : null);
                if (kotlin.text.StringsKt.toIntOrNull(valueOf) != null) {
                    List list = CollectionsKt.listOf(valueOf);
                    NoticeClickHandler.submitList(valueOf, UserDataManager.Companion.getInstance(), list, false);
                    return;
                }
                return;
            case 2:
                OwnerSeatDialog ownerSeatDialog = (OwnerSeatDialog) this.target;
                int seatDialogInit = 0;
                Intrinsics.checkNotNullParameter(ownerSeatDialog, "this$0");
                // The work runs in the dialog's lifecycle scope and is cancelled if that lifecycle
                // is destroyed first.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(ownerSeatDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OwnerSeatCleanScoreCoroutine(ownerSeatDialog));
                return;
            default:
                NewOrderDialog newOrderDialog = (NewOrderDialog) this.target;
                int orderDialogInit = 0;
                Intrinsics.checkNotNullParameter(newOrderDialog, "this$0");
                newOrderDialog.dismiss();
                return;
        }
    }
}
