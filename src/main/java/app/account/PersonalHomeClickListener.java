/*
 * Click listener shared by several screens, with type choosing the action and target the object
 * acted on. Type 0 toggles the privacy agreement on a LogoffAccountActivity, 1 goes back on a
 * PersonalHomePageActivity and 2 submits a message sender's user id. Any other type has a
 * ChooseTimeDialog send "60".
 */
package app.account;

import kotlin.collections.CollectionsKt;

public final class PersonalHomeClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;

    public PersonalHomeClickListener(Object target, int type) {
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
                    com.valtedor.account.ui.account.LogoffAccountActivity activity = (com.valtedor.account.ui.account.LogoffAccountActivity) target;
                    int resultCode = com.valtedor.account.ui.account.LogoffAccountActivity.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.togglePrivacyAgreement();
                    break;
                }
            case 1:
                {
                    com.star.cosmo.main.user.PersonalHomePageActivity activity = (com.star.cosmo.main.user.PersonalHomePageActivity) target;
                    int defaultIndex = 0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    break;
                }
            case 2:
                {
                    // This branch tolerates a null target, which the check on the next line
                    // handles.
                    com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo info = (com.star.cosmo.room.bean.MessageEntity) target;
                    Object field = info != null ? info.userId : null;
                    // String.valueOf turns a null id into "null", which the integer check below
                    // rejects.
                    String userId = String.valueOf(field);

                    // Only ids that parse as an int go on: "10023" is submitted as a one-item
                    // list, while "abc" or "null" does nothing.
                    if (kotlin.text.StringsKt.toIntOrNull(userId) != null) {
                        java.util.List list = CollectionsKt.listOf(userId);
                        // The id, the UserDataManager instance, the one-item list and false go to
                        // NoticeClickHandler.submitList.
                        NoticeClickHandler.submitList(userId, app.user.UserDataManager.Companion.getInstance(), list, false);
                    }
                    break;
                }
            default:
                {
                    app.room.dialog.ChooseTimeDialog dialog = (app.room.dialog.ChooseTimeDialog) target;
                    int defaultMode = app.room.dialog.ChooseTimeDialog.DEFAULT_MODE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.sendTime("60");
                    break;
                }
        }
    }
}
