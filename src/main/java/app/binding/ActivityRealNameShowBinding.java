/*
 * Holds the views of the real-name result screen, the name and ID-card TextViews, the toolbar and
 * the LinearLayoutCompat root, so callers set them through fields instead of repeated lookups; the
 * caller finds every view and passes it in, and getRoot hands back the root for use as the content
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the real-name result screen (layout mine_real_name_show_activity): the verified name and ID-card number.
 */
public final class ActivityRealNameShowBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final TextView idcard;
    public final TextView name;
    public final Toolbar toolbar;

    public ActivityRealNameShowBinding(LinearLayoutCompat root, TextView idcard, TextView name, Toolbar toolbar) {
        this.root = root;
        this.idcard = idcard;
        this.name = name;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
