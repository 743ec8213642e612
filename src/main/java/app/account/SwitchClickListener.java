/*
 * Routes a click to one of six actions by the integer type, casting the stored target to match.
 * The actions are: back from security verification, a permission prompt on the relationship detail
 * screen, opening an achievement sender's home page, sending a fixed time from the time chooser,
 * and picking a fixed value in the relation time sheet. By default, it opens the rank statistics
 * date picker. Any type outside 0 to 4 reaches the default branch.
 */
package app.account;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.collections.CollectionsKt;
import room.rank.RankStatisticsFragment;
import room.rank.StartTimeChangeHandler;
import app.profile.RelationOptionListener;
import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.RelationTimeSheet;
import router.RouterBuilder;
import app.ui2.PermissionHelper;
import toast.ToastUtils;

import com.valtedor.account.ui.account.SecurityVerificationActivity;
import com.star.cosmo.main.user.RelationshipDetailActivity;
import com.star.cosmo.room.bean.AchievementBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The byPropertyDelegate argument is stored as the branch selector.
     */
    public SwitchClickListener(Object target, int byPropertyDelegate) {
        this.type = byPropertyDelegate;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                SecurityVerificationActivity activity = (SecurityVerificationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "");
                activity.onBackPressed();
                break;
            case 1:
                RelationshipDetailActivity activity2 = (RelationshipDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "");
                // The helper gets an empty permission list, and a RelationOptionListener bound to
                // the activity is set as its callback before show is called.
                PermissionHelper helper = new PermissionHelper((ComponentActivity) activity2);
                helper.setPermissions(CollectionsKt.listOf(new String[0]));
                helper.callback = new RelationOptionListener(activity2);
                helper.show();
                break;
            case 2:
                AchievementBean.AchievementBeanItem.SenderUserInfo senderUserInfo = (AchievementBean.AchievementBeanItem.SenderUserInfo) target;
                Intrinsics.checkNotNullParameter(senderUserInfo, "");
                // A user id of 0 means there is no sender to open, so only a toast appears.
                if (senderUserInfo.getUser_id() == 0) {
                    ToastUtils.showToast("");
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", senderUserInfo.getUser_id()).navigation();
                }
                break;
            case 3:
                ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) target;
                Intrinsics.checkNotNullParameter(chooseTimeDialog, "");
                chooseTimeDialog.sendTime("600");
                break;
            case 4:
                RelationTimeSheet relationTimeSheet = (RelationTimeSheet) target;
                Intrinsics.checkNotNullParameter(relationTimeSheet, "");
                Function1 function1 = relationTimeSheet.onTimeSelected;
                if (function1 != null) {
                    // When the callback is set it receives 7, and the sheet is dismissed whether
                    // or not a callback exists.
                    function1.invoke(7);
                }
                relationTimeSheet.dismiss();
                break;
            default:
                RankStatisticsFragment rankStatisticsFragment = (RankStatisticsFragment) target;
                Intrinsics.checkNotNullParameter(rankStatisticsFragment, "");
                // Default branch: the date picker reports changes through a StartTimeChangeHandler
                // bound to the same fragment.
                rankStatisticsFragment.showDatePicker(new StartTimeChangeHandler(rankStatisticsFragment));
                break;
        }
    }
}
