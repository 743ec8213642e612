// Stand-in for com.github.iielse.imageviewer.core.VHCustomizer (iielse imageviewer, not served here):
// lets the caller dress each page's view holder when it is bound.
package com.github.iielse.imageviewer.core;

import androidx.recyclerview.widget.RecyclerView;

public interface VHCustomizer {
    void bind(int type, Photo data, RecyclerView.ViewHolder viewHolder);
}
