/*
 * One click listener shared by several screens: the type given at construction picks the branch,
 * and target is cast to the class that branch expects. The branches open a removal dialog on a
 * relationship detail screen, open a receiver's home page from a charm list item, dismiss a time
 * dialog, pass a time choice from a relation sheet, or open a date picker on a rank statistics
 * fragment.
 */
package app.profile;

import android.view.View;

import app.room.dialog.RelationTimeSheet;
import app.room.dialog.ChooseTimeDialog;
import room.rank.EndTimeChangeHandler;
import room.rank.RankStatisticsFragment;

import com.star.cosmo.main.user.RelationshipDetailActivity;
import com.star.cosmo.room.bean.CharmBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The type and target must agree; a mismatch throws ClassCastException on click.
     */
    public MultiClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                RelationshipDetailActivity relationshipDetailActivity = (RelationshipDetailActivity) obj;
                int i2 = 0;
                Intrinsics.checkNotNullParameter(relationshipDetailActivity, "this$0");
                relationshipDetailActivity.showRemoveDialog();
                return;
            case 1:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) obj;
                Intrinsics.checkNotNullParameter(charmBeanItem, "$item");
                // A receiver user id of 0 shows a toast and does not navigate.
                if (charmBeanItem.getReceiver_user_info().getUser_id() == 0) {
                    toast.ToastUtils.show("神秘人");
                    return;
                } else {
                    // Any other id is passed under extraCommon to the personal home page route.
                    router.RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", charmBeanItem.getReceiver_user_info().getUser_id()).navigation();
                    return;
                }
            case 2:
                ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) obj;
                int i3 = ChooseTimeDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(chooseTimeDialog, "this$0");
                chooseTimeDialog.dismiss();
                return;
            case 3:
                RelationTimeSheet relationTimeSheet = (RelationTimeSheet) obj;
                int i5 = 0;
                Intrinsics.checkNotNullParameter(relationTimeSheet, "this$0");
                Function1 function1 = relationTimeSheet.onTimeSelected;
                if (function1 != null) {
                    // The sheet's callback, if set, receives 10 before the sheet is dismissed.
                    function1.invoke(10);
                }
                relationTimeSheet.dismiss();
                return;
            // Any type other than 0 to 3 comes here.
            default:
                RankStatisticsFragment rankStatisticsFragment = (RankStatisticsFragment) obj;
                int i4 = RankStatisticsFragment.ZERO;
                Intrinsics.checkNotNullParameter(rankStatisticsFragment, "this$0");
                rankStatisticsFragment.showDatePicker(new EndTimeChangeHandler(rankStatisticsFragment));
                return;
        }
    }
}
