/*
 * Inflates the blacklist layout and keeps its toolbar, StateLayout and RecyclerView as fields;
 * inflate is the only way to get one, since the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

import top.symimi.mycy.R;

/**
 * View binding of the blacklist screen (layout mine_activity_black_list): the list of blocked users
 * inside a StateLayout.
 */
public final class BlackListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final StateLayout stateLayout;
    public final RecyclerView recyclerView;

    /**
     * Looks each view up once by id; findViewById returns null when the layout lacks that id, so a
     * missing view shows up later as a null field, not here.
     */
    private BlackListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.stateLayout = rootView.findViewById(R.id.stateLayout);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public static BlackListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root can be set as a content
        // view; the cast requires the layout's root to be a LinearLayout.
        return new BlackListBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_black_list, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
