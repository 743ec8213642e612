// Stand-in for the iielse imageviewer's photo page view holder (iielse imageviewer, not served here):
// one full-screen image view per page.
package com.github.iielse.imageviewer.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView photoView;

    public PhotoViewHolder(ViewGroup parent) {
        super(new FrameLayout(parent.getContext()));
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoView = new ImageView(parent.getContext());
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ((FrameLayout) itemView).addView(photoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
