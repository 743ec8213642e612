/*
 * Base for a data binding that exposes a FrameLayout, an ImageView and a RecyclerView as public
 * final fields; RoomListBinding2 fills them from its mapped views, with the root as frameView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBase extends LayoutDataBinding {
    public final FrameLayout frameView;
    public final ImageView imageView;
    public final RecyclerView listView;

    public ListBase(Object component, View view, FrameLayout frameView, ImageView imageView, RecyclerView listView) {

        super(component, view, 0);
        this.frameView = frameView;
        this.imageView = imageView;
        this.listView = listView;
    }
}
