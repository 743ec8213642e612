/*
 * Holds the views of the PK seat page. inflate inflates the layout, casts the result to
 * FrameLayout and passes it to the private constructor. The constructor looks up the list, the
 * progress view, the boss seat view, the timer and the two result images by id, once. getRoot
 * returns that frame.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.view.pk.PkBossView;
import com.star.cosmo.room.view.pk.PkProgressView;

import top.symimi.mycy.R;

/**
 * View binding of the PK seat page (layout room_fragment_pk_seat_page).
 */
public final class PkLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvList;
    public final PkProgressView pkProgressView;
    public final PkBossView seatView;
    public final ImageView tvPkTimeBg;
    public final TextView tvPkTime;
    public final ImageView ivPkResultLeft;
    public final ImageView ivPkResultRight;

    /**
     * Private, so inflate is the only way to build one. Each findViewById result is stored as
     * returned, with no null check.
     */
    private PkLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.rvList = rootView.findViewById(R.id.rv_list);
        this.pkProgressView = rootView.findViewById(R.id.pk_progress_view);
        this.seatView = rootView.findViewById(R.id.seat_view);
        this.tvPkTimeBg = rootView.findViewById(R.id.tv_pk_time_bg);
        this.tvPkTime = rootView.findViewById(R.id.tv_pk_time);
        this.ivPkResultLeft = rootView.findViewById(R.id.iv_pk_result_left);
        this.ivPkResultRight = rootView.findViewById(R.id.iv_pk_result_right);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PkLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast on the next line needs the returned view to be a FrameLayout.
        View root = inflater.inflate(R.layout.room_fragment_pk_seat_page, parent, attachToParent);
        return new PkLayoutBinding((FrameLayout) root);
    }
}
