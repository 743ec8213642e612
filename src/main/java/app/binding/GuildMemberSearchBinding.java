/*
 * Holds the guild member search screen's views: the text input, the search image, the toolbar, and
 * a RecyclerView of members wrapped by a StateLayout that can show empty, loading or error content
 * in place of the list. The caller finds each view and passes it in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.statelayout.StateLayout;

/**
 * View binding of the guild member search (layout mine_activity_guild_member_search): the search box and button and the member list in a StateLayout.
 */
public final class GuildMemberSearchBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatEditText input;
    public final RecyclerView recyclerView;
    public final ImageView search;
    public final StateLayout stateLayout;
    public final Toolbar toolbar;

    /**
     * Stores the six views as handed in; the caller does the lookups, so this class never touches
     * view ids.
     */
    public GuildMemberSearchBinding(LinearLayoutCompat root, AppCompatEditText input, RecyclerView recyclerView, ImageView search, StateLayout stateLayout, Toolbar toolbar) {
        this.root = root;
        this.input = input;
        this.recyclerView = recyclerView;
        this.search = search;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
