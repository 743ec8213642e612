/*
 * Click handler that posts the comment input's text on the current moment. Empty input only shows
 * a toast, and missing details do nothing. Otherwise it shows the loading dialog and builds a
 * PublishCommentParam from the text, the moment id and the optional reply target in
 * activity.comment. It then starts the publish coroutine on the comment view model, hides the
 * keyboard, and clears and unfocuses the input.
 */
package app.square.coroutines;

import android.view.View;

import helper.KeyboardHelper;
import app.util.ViewModelLaunchKt;
import toast.ToastUtils;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.PublishCommentParam;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentSubmitClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final CommentActivity activity;

    public CommentSubmitClick(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CommentActivity activity = this.activity;
        CharSequence comment = activity.getBinding().commentInput.getText();
        // Only a length of zero counts as empty; text made only of spaces passes and is posted.
        if (comment != null && !(comment.length() == 0)) {
            // Without loaded details the click does nothing, with no toast.
            if (activity.getDetails() != null) {
                activity.getLoadingDialog().show();
                // Without a reply target, user and comment ids default to 0.
                Comment replyTo = activity.comment;
                Integer commentId = 0;
                // Example: replying to comment 31 by user 7 gives userId 7 and commentId 31.
                Integer userId = replyTo != null ? replyTo.getUserId() : commentId;
                Comment replyTo2 = activity.comment;
                if (replyTo2 != null) {
                    commentId = replyTo2.getCommentId();
                }
                // The text is copied to a String before the input is cleared below, so clearing
                // cannot change the request.
                String content = comment.toString();
                MomentsDetails details = activity.getDetails();
                Intrinsics.checkNotNull(details);
                MomentsDetails momentsDetails = details;
                Intrinsics.checkNotNull(userId);
                Intrinsics.checkNotNull(commentId);
                PublishCommentParam request = new PublishCommentParam(content, momentsDetails.getMomentsId(), userId.intValue(), commentId.intValue());
                CommentViewModel commentModel = activity.getCommentModel();
                ViewModelLaunchKt.launch(commentModel, (scope, continuation) -> PublishCommentCoroutineKt.publish(commentModel, request, continuation));
                // The input is reset right after the launch, without waiting for the publish
                // result.
                KeyboardHelper.hideKeyboard(activity);
                activity.getBinding().commentInput.setText("");
                activity.getBinding().commentInput.clearFocus();
            }
            return Unit.INSTANCE;
        } else {
            ToastUtils.show("发布的评论不能为空");
            return Unit.INSTANCE;
        }

    }
}
