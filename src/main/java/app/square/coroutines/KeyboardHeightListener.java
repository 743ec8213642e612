/*
 * Reacts to soft-keyboard height changes on the comment screen by resizing the input spacer and,
 * when the keyboard closes, resetting the input.
 */
package app.square.coroutines;

import android.view.ViewGroup;

import com.star.cosmo.square.ui.CommentActivity;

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
        ViewGroup.LayoutParams layoutParams = activity.getBinding().inputSpacer.getLayoutParams();
        int i = activity.avatarSize;
        // The spacer is avatarSize tall, or a quarter of it while the keyboard is taller; with
        // avatarSize 120, a 600-pixel keyboard gives 30, a zero height gives 120.
        if (height > i) {
            i /= 4;
        }
        layoutParams.height = i;
        activity.getBinding().inputSpacer.setLayoutParams(layoutParams);
        // A height of zero or less is treated as the keyboard closing: focus and hint are cleared
        // and the activity's comment field is set to null.
        if (height <= 0) {
            activity.getBinding().commentInput.clearFocus();
            activity.getBinding().commentInput.setHint("");
            activity.comment = null;
        }
    }
}
