/*
 * Permission callback that acts on an action code for the moment shown on the comment screen.
 * Action 0 opens the web page at WebUrls.reportUsersUrl with the moment and author ids in the
 * query. Action 1 shows the loading dialog and runs addBacklistCoroutine on the comment view model
 * for the author, with a CommentReplyCallback for the activity.
 */
package app.square.coroutines;

import app.config.WebUrls;
import app.util.ViewModelLaunchKt;
import router.RouterBuilder;
import app.ui2.PermissionHelper;
import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentMoreListener implements PermissionHelper.PermissionCallback {
    public final CommentActivity activity;

    public CommentMoreListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(int action, List<String> list) {
        CommentActivity activity = this.activity;
        // Any action other than 0 or 1 reaches the return below and has no effect.
        if (action != 0) {
            if (action == 1) {
                LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
                CommentViewModel commentViewModel = activity.getCommentModel();
                MomentsDetails momentsDetails = activity.getDetails();
                // Only this branch needs details and throws when they are missing; the loading
                // dialog is already visible by then.
                Intrinsics.checkNotNull(momentsDetails);
                // The id is read now, so the coroutine uses the author as of this callback.
                int userId = momentsDetails.getUserId();
                CommentReplyCallback callback = new CommentReplyCallback(activity);
                ViewModelLaunchKt.launch(commentViewModel, (scope, continuation) -> AddBacklistCoroutineKt.addBacklistCoroutine(commentViewModel, userId, callback, continuation));
            }
            return;
        } else {
            Postcard postcard = RouterBuilder.build("/module_web/WebActivity");
            String reportUsersUrl = WebUrls.reportUsersUrl;
            MomentsDetails details = activity.getDetails();
            Integer userId = null;
            // This branch tolerates missing details: a null details object leaves both ids null,
            // which appear as the text null in the URL.
            Integer momentsId = details != null ? Integer.valueOf(details.getMomentsId()) : null;
            MomentsDetails details1 = activity.getDetails();
            if (details1 != null) {
                userId = Integer.valueOf(details1.getUserId());
            }
            // Example: moment 42 by user 7 gives reportUsersUrl?reportId=42&type=2&userId=7.
            Postcard startActivity = postcard.withString("url", reportUsersUrl + "?reportId=" + momentsId + "&type=2&userId=" + userId);
            startActivity.navigation(activity);
            return;
        }
    }
}
