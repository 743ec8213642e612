/*
 * Handles two kinds of events for the screen passed in as target. onRefresh switches on mode: 0
 * restarts RelationshipFragment's paging from page 1, and any other value reloads a
 * GuardianRankFragment's guardian list. onItemChildClick ignores mode and always casts target to a
 * CommentActivity, routing taps on a comment row by view id to like, open profile, reply or
 * delete. Mode and target must be paired correctly by the caller, because a mismatch throws
 * ClassCastException at the cast.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.CommonAlertDialog;
import app.rank.ui.GuardianRankFragment;
import router.RouterBuilder;
import app.square.coroutines.CommentDeleteClick;
import app.square.coroutines.CommentLengthWatcher;
import app.square.coroutines.LikeCommentCoroutineKt;
import app.square.moments.CommentAdapter;
import helper.KeyboardHelper;
import app.util.ViewModelLaunchKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.CommentLikeParam;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class CommentClickListener implements SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener {

    /**
     * Selects the onRefresh branch: 0 for a RelationshipFragment target, any other value for a
     * GuardianRankFragment.
     */
    public final int mode;

    /**
     * The screen that the events act on. Its runtime type must match whichever branch casts it.
     */
    public final Object target;

    public CommentClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CommentActivity commentActivity = (CommentActivity) this.target;
        int i3 = 0;
        Intrinsics.checkNotNullParameter(commentActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        CommentAdapter commentAdapter = commentActivity.commentAdapter;
        if (id != R.id.likePanel) {
            if (id != R.id.avatar) {
                if (id == R.id.momentPanel) {
                    // An open soft keyboard is closed first instead of starting a reply.
                    if (KeyboardHelper.getSoftInputHeight(commentActivity.getWindow()) > 0) {
                        KeyboardHelper.hideSoftInput(commentActivity.getBinding().commentInput);
                        return;
                    }
                    // Stores the tapped comment on the activity as the reply target; the hint
                    // below reads the nickname from it.
                    commentActivity.comment = (Comment) commentAdapter.getData().get(i);
                    commentActivity.getBinding().commentInput.requestFocus();
                    commentActivity.getBinding().commentInput.setText("");
                    TextView textView = commentActivity.getBinding().commentInput;
                    Comment comment = commentActivity.comment;
                    Intrinsics.checkNotNull(comment);
                    // The hint reads "回复" (reply), then the commenter's nickname and a colon.
                    textView.setHint("回复" + comment.getUserNikename() + ":");
                    KeyboardHelper.showSoftInput(commentActivity.getBinding().commentInput);
                    TextView textView2 = commentActivity.getBinding().commentInput;
                    Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.inputContent");
                    textView2.addTextChangedListener(new CommentLengthWatcher(commentActivity));
                    return;
                }
                // Only the delete icon or its container opens the dialog. The gift icon and any
                // other id return without action.
                if (id != R.id.ivGift && (id == R.id.ivDelete || id == R.id.ivDeleteContainer)) {
                    CommonAlertDialog commonAlertDialog = new CommonAlertDialog();
                    commonAlertDialog.title = "确认删除该评论吗？";
                    commonAlertDialog.positiveText = "确认";
                    commonAlertDialog.negativeText = "取消";
                    // CommentDeleteClick receives the activity and the row position, so the
                    // deletion runs only when the user confirms.
                    commonAlertDialog.positiveListener = new CommentDeleteClick(commentActivity, i);
                    commonAlertDialog.show(commentActivity.getSupportFragmentManager(), commonAlertDialog.getTag());
                    return;
                }
                return;
            }
            Comment comment3 = (Comment) commentAdapter.getData().get(i);
            // Opens the commenter's personal home page, passing their user id under the
            // "extraCommon" extra.
            RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", comment3.getUserId()).navigation(commentActivity);
            return;
        }
        Comment comment2 = (Comment) commentAdapter.getData().get(i);
        // The like flag is toggled locally first, so the request built next carries the new state
        // rather than the old one.
        comment2.thumbsupUpdate();
        CommentLikeParam commentLikeParam = new CommentLikeParam(comment2.getCommentId(), comment2.getMomentsId(),
                comment2.getAlreadyThumbsupFlag());
        CommentViewModel commentModel = commentActivity.getCommentModel();
        // Launches the like request on the comment view model with the parameter built above.
        ViewModelLaunchKt.launch(commentModel, (scope, continuation) -> LikeCommentCoroutineKt.likeComment(commentModel, commentLikeParam, continuation));
        // Redraws the row so it shows the locally toggled like state.
        commentAdapter.notifyItemChanged(i);
    }

    @Override
    public final void onRefresh() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
            {
                RelationshipFragment relationshipFragment = (RelationshipFragment) obj;
                int i2 = RelationshipFragment.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(relationshipFragment, "this$0");
                // Load-more is switched off during the refresh so that scrolling cannot advance
                // page in the meantime. The attentions observer turns it back on when results
                // arrive.
                relationshipFragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
                // Restarts at page 1, which the attentions observer treats as a full replacement
                // of the list.
                relationshipFragment.page = 1;
                // Ends any load-more that is still showing as in progress before the fresh request
                // goes out.
                relationshipFragment.adapter.getLoadMoreModule().loadMoreComplete();
                relationshipFragment.requestPage();
                return;
            }
            default:
            {
                GuardianRankFragment guardianRankFragment = (GuardianRankFragment) obj;
                int i3 = 0;
                Intrinsics.checkNotNullParameter(guardianRankFragment, "this$0");
                // Reloads the guardian list with all three arguments set to 0.
                guardianRankFragment.viewModel.getValue().loadGuardian(0, 0, 0);
                return;
            }
        }
    }
}
