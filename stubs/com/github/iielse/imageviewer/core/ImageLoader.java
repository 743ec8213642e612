// Stand-in for com.github.iielse.imageviewer.core.ImageLoader (iielse imageviewer, not served here):
// the caller's loader that puts a photo into the viewer page's image view.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public interface ImageLoader {
    void load(ImageView view, Photo data, RecyclerView.ViewHolder viewHolder);
}
