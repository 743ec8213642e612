/*
 * Handles the choice made in the profile's more menu by its position. Index 1 opens the report web
 * page for the viewed user, and index 0 toggles following through the activity. Index 2 shows the
 * loading dialog and launches a block or unblock coroutine on the CommentViewModel, passing a
 * callback object that receives the outcome. Any other index does nothing.
 */
package app.profile;

import androidx.lifecycle.ViewModelLazy;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.ui.CommentViewModel;
import app.config.WebUrls;
import router.RouterBuilder;
import app.square.coroutines.AddBacklistCoroutineKt;
import app.square.coroutines.RemoveBackListCoroutineKt;
import app.ui2.PermissionHelper;
import app.util.ViewModelLaunchKt;

import java.util.List;

public final class MoreMenuItemListener implements PermissionHelper.PermissionCallback {
    public final PersonalHomePageActivity activity;

    public MoreMenuItemListener(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    @Override
    public final void onPermissionResult(int index, List<String> items) {
        int defaultIndex = 0;
        PersonalHomePageActivity activity = this.activity;
        if (index == 1) {
            // Builds the report url by appending the viewed user's id as reportId plus type=1 to
            // WebUrls.reportUsersUrl; for example, id 42 gives reportUsersUrl?reportId=42&type=1.
            RouterBuilder.build("/module_web/WebActivity")
                    .withString("url", WebUrls.reportUsersUrl + "?reportId=" + activity.getUserId2() + "&type=1")
                    .navigation(activity);
        } else {
            if (index == 0) {
                // The follow state read at the moment of the choice decides the call: a followed
                // user goes to sendAttentionUpdate(), and anyone else goes to
                // sendAttentionRefresh().
                if (activity.getUserCenterData().isAttention()) {
                    activity.sendAttentionUpdate();
                } else {
                    activity.sendAttentionRefresh();
                }
            }
            if (index == 2) {
                Boolean bool = activity.lastFlag;
                kotlin.Lazy<CommentViewModel> commentViewModelLazy = kotlin.LazyKt.lazyOf(activity.getCommentViewModel());
                // A null lastFlag is treated like false, so an unknown status leads to a block
                // request rather than an unblock. The return stops the unblock path from also
                // running.
                if (bool == null || !bool.booleanValue()) {
                    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
                    CommentViewModel commentViewModel = commentViewModelLazy.getValue();
                    BlockUserCallback blockUserCallback = new BlockUserCallback(activity);
                    ViewModelLaunchKt.launch(commentViewModel, (scope, continuation) -> AddBacklistCoroutineKt.addBacklistCoroutine(commentViewModel, activity.getUserId2(), blockUserCallback, continuation));
                    return;
                }
                LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
                CommentViewModel commentViewModel2 = commentViewModelLazy.getValue();
                RemoveBlackListCallback removeBlackListCallback = new RemoveBlackListCallback(activity);
                ViewModelLaunchKt.launch(commentViewModel2, (scope, continuation) -> RemoveBackListCoroutineKt.removeBackList(commentViewModel2, activity.getUserId2(), removeBlackListCallback, continuation));
            }
        }
    }
}
