/*
 * Inflates a layout and binds five required children, a RecyclerView, a StateLayout, a
 * SwipeRefreshLayout, a title TextView and a Toolbar, under a LinearLayoutCompat root. inflate
 * looks them up one at a time, stops at the first missing view and throws with its resource name;
 * only when all five are found does it build the binding, whose getRoot returns that root.
 */
package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import top.symimi.mycy.R;

public final class MessageActivityBinding implements ViewBinding {

    public final LinearLayoutCompat rootLayout;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final Toolbar toolbar;

    public MessageActivityBinding(
            LinearLayoutCompat rootLayout,
            RecyclerView recyclerView,
            StateLayout stateLayout,
            SwipeRefreshLayout refreshLayout,
            TextView titleText,
            Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public static MessageActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root comes back unattached, and its
        // layout_ attributes have no parent to build LayoutParams from until a caller adds it to a
        // container.
        View rootView = inflater.inflate(R.layout.message_activity_message_system, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.recyclerView;
        // Each lookup runs only after all earlier ones succeeded, and id is advanced just before
        // it, so on failure id names exactly the view that came back null.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
            if (stateLayout != null) {
                id = R.id.swipeRefreshLayout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
                if (refreshLayout != null) {
                    id = R.id.title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (titleText != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            // Casting the root to LinearLayoutCompat requires the layout's top
                            // element to be that type; otherwise this throws ClassCastException.
                            return new MessageActivityBinding((LinearLayoutCompat) rootView, recyclerView, stateLayout, refreshLayout, titleText, toolbar);
                        }
                    }
                }
            }
        }
        // Example: if recyclerView and stateLayout are found but swipeRefreshLayout is null, id
        // stays at R.id.swipeRefreshLayout and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
