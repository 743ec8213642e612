/*
 * Inflates the message page layout without a parent and binds its RecyclerView and unread-count
 * TextView, throwing if either is absent. Lookups run in order, and the first missing view stops
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;
import views.ViewFinder;

public final class MessagePageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView listView;
    public final TextView countText;

    public MessagePageBinding(FrameLayout rootView, RecyclerView listView, TextView countText) {
        this.rootView = rootView;
        this.listView = listView;
        this.countText = countText;
    }

    public static MessagePageBinding inflate(LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the layout's own root,
        // unattached.
        View view = inflater.inflate(R.layout.room_fragment_message_page, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.rv_list;
        RecyclerView listView = (RecyclerView) ViewFinder.findView(R.id.rv_list, view);
        if (listView != null) {
            // Updated before each lookup so the error names the first view not found; if rv_list
            // is missing, tv_unRead_count is never searched.
            missingId = R.id.tv_unRead_count;
            TextView countText = (TextView) ViewFinder.findView(R.id.tv_unRead_count, view);
            if (countText != null) {
                // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
                return new MessagePageBinding((FrameLayout) view, listView, countText);
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
