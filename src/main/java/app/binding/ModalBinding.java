/*
 * Holds the views of a layout rooted in a CoordinatorLayout: an icon, a title, a close image, a
 * toolbar, a list and its state container. inflate builds the tree with no parent and fills each
 * field with a findViewById lookup on the new root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

public final class ModalBinding implements ViewBinding {
    public final ImageView icon;
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final Toolbar toolbar;
    public final ImageView ivClose;
    public final TextView title;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * recyclerView comes before title and ivClose in the parameter list, and inflate passes its
     * lookups in exactly this order.
     */
    public ModalBinding(CoordinatorLayout root, ImageView icon, RecyclerView recyclerView, TextView title, ImageView ivClose, StateLayout stateLayout, Toolbar toolbar) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.ivClose = ivClose;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates the guild-square screen (layout mine_activity_guild_square): the apply-for-a-guild
     * icon, the search button, the heading and the guild list.
     */
    public static ModalBinding inflate(android.view.LayoutInflater inflater) {
        View view = inflater.inflate(top.symimi.mycy.R.layout.mine_activity_guild_square, null, false);
        // None of these lookups is checked. An id absent from the layout leaves that field null
        // instead of throwing, unlike the inflate and bind methods in the other bindings, which
        // name the missing view. The root must be a CoordinatorLayout, or the cast throws
        // ClassCastException.
        return new ModalBinding((CoordinatorLayout) view, view.findViewById(top.symimi.mycy.R.id.icon),
                view.findViewById(top.symimi.mycy.R.id.recyclerView), view.findViewById(top.symimi.mycy.R.id.title),
                view.findViewById(top.symimi.mycy.R.id.ivClose), view.findViewById(top.symimi.mycy.R.id.stateLayout),
                view.findViewById(top.symimi.mycy.R.id.toolbar));
    }
}
