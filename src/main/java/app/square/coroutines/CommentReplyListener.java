/*
 * Bridges a permission result to the comment view model. On the matching action it shows the
 * activity's loading dialog, then hands ViewModelLaunchKt.launch a lambda that runs
 * DeleteMomentsJob for the current moment.
 */
package app.square.coroutines;

import app.util.ViewModelLaunchKt;
import app.ui2.PermissionHelper;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Permission callback for the comment screen's own-moment menu. It deletes the moment when the
 * result is 0.
 */
public final class CommentReplyListener implements PermissionHelper.PermissionCallback {
    public final CommentActivity activity;

    public CommentReplyListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(int action, List<String> list) {
        if (action == 0) {
            CommentActivity activity = this.activity;
            LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
            CommentViewModel viewModel = activity.getCommentModel();
            MomentsDetails value = activity.getDetails();
            // Throws when details are null, before any job starts; the loading dialog has already
            // been shown by then.
            Intrinsics.checkNotNull(value);
            // The moment id is read inside the lambda, when the job runs, from the details object
            // captured here.
            ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> new DeleteMomentsJob(viewModel, value.getMomentsId()).invoke(continuation));
        }
    }
}
