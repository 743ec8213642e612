package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the poster publish dialog: the header and the content below it, whose height
 * app.room.ui.UiRunnable fits to the screen.
 */
public final class DialogPublishPosterBinding implements ViewBinding {
    public final View rootView;
    public final View headerView;
    public final View contentView;

    public DialogPublishPosterBinding(View rootView, View headerView, View contentView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
