/*
 * Click handler, run as a one-argument Kotlin function, that deletes one comment from the comment
 * screen. It shows the loading dialog, then launches a coroutine on the comment view model that
 * runs DeleteCommentJob with the moment id and the comment id. DeleteCommentCallback receives the
 * response and hides the dialog again.
 */
package app.square.coroutines;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 public final class CommentDeleteClick extends Lambda implements Function1 {
    public final CommentActivity activity;
    public final int position;

    public CommentDeleteClick(CommentActivity activity, int position) {
        super(1);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "");
        CommentActivity commentActivity = this.activity;
        // The position is fixed when the handler is built, but the comment is read from the
        // adapter data only at click time; a null entry means nothing is deleted.
        Comment comment = (Comment) commentActivity.commentAdapter.getData().get(this.position);
        if (comment != null) {
            CommentActivity commentActivity2 = this.activity;
            LoadingViewKt.toggleVisibility(commentActivity2.getLoadingDialog(), true);
            CommentViewModel model = commentActivity2.getCommentModel();
            MomentsDetails details = commentActivity2.getDetails();
            // Throws if the moment details are not loaded, after the dialog is already shown and
            // before any job is launched.
            Intrinsics.checkNotNull(details);
            // The job reads both ids now and hands the response to a callback bound to the same
            // activity.
            app.util.ViewModelLaunchKt.launch(model, (scope, continuation) -> new DeleteCommentJob(model, details.getMomentsId(), comment.getCommentId(), new DeleteCommentCallback(commentActivity2)).invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}
