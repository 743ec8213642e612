/*
 * Text watcher for the comment input that shows a warning toast after an edit whenever the input
 * holds 200 or more characters. The watcher only warns and does not shorten the text.
 */
package app.square.coroutines;

import android.text.Editable;
import android.text.TextWatcher;

import com.star.cosmo.square.ui.CommentActivity;


 public final class CommentLengthWatcher implements TextWatcher {
    public final CommentActivity activity;

    public CommentLengthWatcher(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CommentActivity commentActivity = this.activity;
        // The length comes from the bound input view rather than the passed Editable; at 200 or
        // more, each further edit shows the toast again.
        if (commentActivity.getBinding().commentInput.length() >= 200) {
            toast.ToastUtils.show("已经超出评论最大长度");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
