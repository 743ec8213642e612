/*
 * Holds a toolbar with title and subtitle texts under a LinearLayoutCompat root, built from views
 * the caller supplies.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * tvTitle comes before tvSubtitle. Both are TextView, so a swapped call compiles but puts each
     * text in the other view.
     */
    public TitleBarBinding(LinearLayoutCompat root, TextView tvTitle, TextView tvSubtitle, Toolbar toolbar) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.toolbar = toolbar;
    }
}
