/*
 * Holds the views of a list screen rooted in a LinearLayoutCompat as public final fields: a header
 * with title and subtitle, an action row with icon, label and button, a RecyclerView, a toolbar
 * and a footer. No lookup happens here, so whoever constructs it supplies every view. getRoot
 * returns the root so the holder can serve as a ViewBinding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat headerLayout;
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final LinearLayoutCompat actionLayout;
    public final ImageView iconView;
    public final TextView labelView;
    public final AppCompatButton actionButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final LinearLayoutCompat footerLayout;

    /**
     * Assigns each argument to the field of the same position without checking for null, so a
     * missing view only surfaces when its field is used.
     */
    public ListLayoutBinding(
            LinearLayoutCompat rootLayout,
            LinearLayoutCompat headerLayout,
            AppCompatTextView titleView,
            TextView subtitleView,
            LinearLayoutCompat actionLayout,
            ImageView iconView,
            TextView labelView,
            AppCompatButton actionButton,
            RecyclerView recyclerView,
            Toolbar toolbar,
            LinearLayoutCompat footerLayout) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionLayout = actionLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
