/*
 * Holds the guild search screen's views: the input, the search image, a RecyclerView of results
 * inside a StateLayout, the toolbar and a back TextView. The caller finds them all and passes them
 * in, and getRoot returns the LinearLayoutCompat root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.statelayout.StateLayout;

/**
 * View binding of the guild search (layout mine_activity_guild_search): the search box and button, the result list in a StateLayout, and the back text.
 */
public final class GuildSearchBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatEditText input;
    public final RecyclerView recyclerView;
    public final ImageView search;
    public final StateLayout stateLayout;
    public final Toolbar toolbar;
    /**
     * A TextView kept beside the toolbar; its text and click listener are set through this field.
     */
    public final TextView tvBack;

    /**
     * Stores the seven views in argument order, unchanged and unchecked.
     */
    public GuildSearchBinding(LinearLayoutCompat root, AppCompatEditText input, RecyclerView recyclerView, ImageView search, StateLayout stateLayout, Toolbar toolbar, TextView tvBack) {
        this.root = root;
        this.input = input;
        this.recyclerView = recyclerView;
        this.search = search;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
