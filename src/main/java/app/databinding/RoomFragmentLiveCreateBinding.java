/*
 * Builds the create-room form binding. inflate inflates the layout detached, finds ten required
 * views by id through ViewFinder and fails on the first missing one. It then passes the root and
 * the views to the constructor, which stores them in final fields. getRoot returns the
 * NestedScrollView root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;
import views.ViewFinder;

/**
 * Binding of room_fragment_live_create (the create-room form): cover, title, notice, category,
 * background and wish lists, and the start button.
 */
public final class RoomFragmentLiveCreateBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView ivCover;
    public final ImageView ivPick;
    public final EditText etTitle;
    public final EditText etNotice;
    public final TextView tvNotice2;
    public final RecyclerView rvList;
    public final RecyclerView rvListBg;
    public final TextView tvWish;
    public final RecyclerView rvWish;
    public final TextView tvStart;

    /**
     * Takes views that are already found; unlike inflate, it does no lookup and no null check.
     */
    public RoomFragmentLiveCreateBinding(NestedScrollView rootView, ImageView ivCover, ImageView ivPick, EditText etTitle,
                                         EditText etNotice, TextView tvNotice2, RecyclerView rvList, RecyclerView rvListBg,
                                         TextView tvWish, RecyclerView rvWish, TextView tvStart) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivPick = ivPick;
        this.etTitle = etTitle;
        this.etNotice = etNotice;
        this.tvNotice2 = tvNotice2;
        this.rvList = rvList;
        this.rvListBg = rvListBg;
        this.tvWish = tvWish;
        this.rvWish = rvWish;
        this.tvStart = tvStart;
    }

    public static RoomFragmentLiveCreateBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the call returns the layout's own root view,
        // which the constructor call below casts to NestedScrollView.
        View view = inflater.inflate(R.layout.room_fragment_live_create, null, false);
        // The order matters: index i here becomes views[i], and the constructor call reads
        // views[0] to views[9] in this order. For example, R.id.tv_wish at index 7 becomes tvWish.
        int[] ids = {R.id.iv_cover, R.id.iv_pick, R.id.et_title, R.id.et_notice, R.id.tv_notice2, R.id.rv_list,
                R.id.rv_list_bg, R.id.tv_wish, R.id.rv_wish, R.id.tv_start};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findView(ids[i], view);
            // A missing view throws at once and names the resource, so no binding is ever returned
            // with a null field. The check runs before any cast.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new RoomFragmentLiveCreateBinding((NestedScrollView) view, (ImageView) views[0], (ImageView) views[1],
                (EditText) views[2], (EditText) views[3], (TextView) views[4], (RecyclerView) views[5],
                (RecyclerView) views[6], (TextView) views[7], (RecyclerView) views[8], (TextView) views[9]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
