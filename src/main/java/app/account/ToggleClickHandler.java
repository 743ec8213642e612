/*
 * Click listener shared by several screens, with type choosing the action and target the object
 * acted on. Type 0 goes back on a ChangeMobileActivity, 1 submits a string id and 2 dismisses a
 * WishCoinPurchaseSuccessDialog. Any other type opens a personal home page through a
 * MessageHeader1Holder, passing the clicked view.
 */
package app.account;

import kotlin.collections.CollectionsKt;

public final class ToggleClickHandler implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;

    public ToggleClickHandler(Object target, int type) {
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
                    com.valtedor.account.ui.account.ChangeMobileActivity activity = (com.valtedor.account.ui.account.ChangeMobileActivity) target;
                    int initialValue = com.valtedor.account.ui.account.ChangeMobileActivity.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    break;
                }
            case 1:
                {
                    // Here target is the id string itself and must not be null, or the check
                    // throws.
                    String id = (String) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "$id");

                    // Only ids that parse as an int are submitted, as a one-item list: "42" goes
                    // through, while "u42" is ignored.
                    if (kotlin.text.StringsKt.toIntOrNull(id) != null) {
                        java.util.List list = CollectionsKt.listOf(id);
                        NoticeClickHandler.submitList(id, app.user.UserDataManager.Companion.getInstance(), list, false);
                    }
                    break;
                }
            case 2:
                {
                    androidx.fragment.app.DialogFragment dialog = (app.room.dialog.WishCoinPurchaseSuccessDialog) target;
                    int defaultStyle = 0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    break;
                }
            // Types 3 and up, and negative types, end here.
            default:
                ((com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageHeader1Holder) target).openPersonalHomePage(view);
                break;
        }
    }
}
