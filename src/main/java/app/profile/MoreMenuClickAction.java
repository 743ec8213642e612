/*
 * Click handler for the profile's more button, which acts only once user center data has loaded.
 * If the activity's lastFlag is still null, it shows the loading dialog and launches
 * UserBlackListFetch on the CommonViewModel with a UserBlackListCallback. Otherwise it builds a
 * three-item PermissionHelper list, and the user's choice goes to MoreMenuItemListener.
 */
package app.profile;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import kotlin.collections.CollectionsKt;
import app.ui2.PermissionHelper;
import app.ui2.UserBlackListFetch;
import app.util.ViewModelLaunchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MoreMenuClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PersonalHomePageActivity activity;

    public MoreMenuClickAction(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final Unit invoke(Object view) {
        PersonalHomePageActivity activity = this.activity;
        // Does nothing until userCenterData holds a value, because the first menu item depends on
        // the follow state.
        if (activity.getCommonViewModel().userCenterData.getValue() != null) {
            // A null lastFlag means the blacklist status is unknown, so this click only starts the
            // fetch and shows no menu.
            if (activity.lastFlag == null) {
                LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
                CommonViewModel commonViewModel = activity.getCommonViewModel();
                UserBlackListCallback gamePurchaseCoinDialog = new UserBlackListCallback(activity);
                ViewModelLaunchKt.launch(commonViewModel, (scope, continuation) -> new UserBlackListFetch(commonViewModel, activity.getUserId2(), gamePurchaseCoinDialog).invoke(continuation));
            } else {
                PermissionHelper helper = new PermissionHelper(activity);
                if (activity.getUserCenterData().isAttention()) {
                    // The item order is fixed because MoreMenuItemListener switches on the index.
                    // Index 0 is unfollow (取消关注), 1 is report (举报), and 2 is unblock (解除拉黑) when
                    // lastFlag is true or block (拉黑) otherwise.
                    String[] strArr = new String[3];
                    strArr[0] = "取消关注";
                    strArr[1] = "举报";
                    Boolean lastFlag = activity.lastFlag;
                    strArr[2] = lastFlag.booleanValue() ? "解除拉黑" : "拉黑";
                    List items = CollectionsKt.listOf(strArr);
                    helper.setItems(items);
                    helper.callback = new MoreMenuItemListener(activity);
                    helper.show();
                } else {
                    // Same layout for a user not yet followed, with follow (关注) at index 0.
                    String[] strArr2 = new String[3];
                    strArr2[0] = "关注";
                    strArr2[1] = "举报";
                    Boolean lastFlag = activity.lastFlag;
                    strArr2[2] = lastFlag.booleanValue() ? "解除拉黑" : "拉黑";
                    List items = CollectionsKt.listOf(strArr2);
                    helper.setItems(items);
                    helper.callback = new MoreMenuItemListener(activity);
                    helper.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
