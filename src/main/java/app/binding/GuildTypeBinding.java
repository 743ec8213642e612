/*
 * Keeps the room-type dialog's views, six item TextViews plus cancel and confirm TextViews in a
 * FrameLayout root, each passed in by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the room-type dialog (layout mine_dialog_fragment_guild_type): six room-type
 * items, cancel and confirm.
 */
public final class GuildTypeBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView cancel;
    public final TextView confirm;
    /**
     * The six types are separate fields, item0 to item5, not a list, so code that walks them must
     * name each one, and a seventh type needs a new field and constructor argument.
     */
    public final TextView item0;
    public final TextView item1;
    public final TextView item2;
    public final TextView item3;
    public final TextView item4;
    public final TextView item5;

    /**
     * Stores the eight views in argument order with no checks.
     */
    public GuildTypeBinding(FrameLayout root, TextView cancel, TextView confirm, TextView item0, TextView item1,
            TextView item2, TextView item3, TextView item4, TextView item5) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.item0 = item0;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
