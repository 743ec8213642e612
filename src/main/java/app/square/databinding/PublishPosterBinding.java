/*
 * Holds typed references to the views of the publish screen's layout. The static inflate inflates
 * the layout without a parent, checks that every view it binds is present, then builds the binding
 * with the root as a LinearLayout. getRoot gives the view that the activity sets as its content.
 */
package app.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;

/** View binding of layout publish_poster (PublishPosterActivity). */
public final class PublishPosterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvPublish;
    public final EditText editText;
    public final TextView counter;
    public final RecyclerView rvImages;
    /** The title row, and the part below it that app.room.ui.UiRunnable fits to the screen. */
    public final View headerView;
    public final LinearLayout contentView;

    public PublishPosterBinding(LinearLayout rootView, ImageView ivBack, TextView tvPublish, EditText editText,
                                TextView counter, RecyclerView rvImages, View headerView, LinearLayout contentView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvPublish = tvPublish;
        this.editText = editText;
        this.counter = counter;
        this.rvImages = rvImages;
        this.headerView = headerView;
        this.contentView = contentView;
    }

    public static PublishPosterBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container.
        View view = inflater.inflate(R.layout.publish_poster, null, false);
        // These ids match the constructor's arguments after the root, in the same order.
        int[] ids = {R.id.ivBack, R.id.tvPublish, R.id.editText, R.id.counter, R.id.rvImages, R.id.headerView, R.id.contentView};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // The first missing id aborts inflation, and the message gives its resource name,
                // for example "R.id.counter" resolved to its full name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new PublishPosterBinding((LinearLayout) view, view.findViewById(R.id.ivBack), view.findViewById(R.id.tvPublish),
                view.findViewById(R.id.editText), view.findViewById(R.id.counter), view.findViewById(R.id.rvImages),
                view.findViewById(R.id.headerView), view.findViewById(R.id.contentView));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
