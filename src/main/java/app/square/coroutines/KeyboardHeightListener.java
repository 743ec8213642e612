package app.square.coroutines;

import android.view.ViewGroup;

import com.star.cosmo.square.ui.CommentActivity;

import databinding.SquareActivityCommentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHeightListener implements helper.KeyboardHelper.HeightChangeListener {
    public final CommentActivity activity;

    public KeyboardHeightListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeightChanged(int height) {
        CommentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "");
        ViewGroup.LayoutParams layoutParams = ((SquareActivityCommentBinding) activity.getBinding()).inputSpacer.getLayoutParams();
        int i = activity.avatarSize;
        if (height > i) {
            i /= 4;
        }
        layoutParams.height = i;
        ((SquareActivityCommentBinding) activity.getBinding()).inputSpacer.setLayoutParams(layoutParams);
        if (height <= 0) {
            ((SquareActivityCommentBinding) activity.getBinding()).commentInput.clearFocus();
            ((SquareActivityCommentBinding) activity.getBinding()).commentInput.setHint("");
            activity.comment = null;
        }
    }
}
