/*
 * One click listener shared by several screens, where type picks the action and target is the
 * object it acts on. Type 0 goes back on a LogoffAccountActivity, 1 goes back on a
 * BlackListActivity and 2 has a ChooseTimeDialog send "120". Any other type dismisses a
 * RelationResultDialog.
 */
package app.account;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the switch branch; target must be of the class that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public NavigationClickListener(Object target, int type) {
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
                    activity.onBackPressed();
                    break;
                }
            case 1:
                {
                    com.star.cosmo.mine.ui.settings.BlackListActivity activity = (com.star.cosmo.mine.ui.settings.BlackListActivity) target;
                    int defaultValue = com.star.cosmo.mine.ui.settings.BlackListActivity.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    break;
                }
            case 2:
                {
                    app.room.dialog.ChooseTimeDialog dialog = (app.room.dialog.ChooseTimeDialog) target;
                    int defaultMode = app.room.dialog.ChooseTimeDialog.DEFAULT_MODE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // The value is passed as a string; the NewMobile and PersonalHome listeners
                    // send "300" and "60" the same way.
                    dialog.sendTime("120");
                    break;
                }
            // Every type other than 0, 1 and 2 lands here; for example, 7 also dismisses a dialog.
            default:
                {
                    androidx.fragment.app.DialogFragment dialog = (app.room.dialog.RelationResultDialog) target;
                    int initialValue = app.room.dialog.RelationResultDialog.INITIAL_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    break;
                }
        }
    }

}
