// Stand-in for com.github.iielse.imageviewer.core.ViewerCallback (iielse imageviewer, not served
// here): page events of the viewer, all optional.
package com.github.iielse.imageviewer.core;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewerCallback {
    default void onInit(RecyclerView.ViewHolder viewHolder) {}

    default void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {}

    default void onRelease(RecyclerView.ViewHolder viewHolder, View view) {}
}
