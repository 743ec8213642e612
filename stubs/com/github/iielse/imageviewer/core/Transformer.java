// Stand-in for com.github.iielse.imageviewer.core.Transformer (iielse imageviewer, not served here):
// maps a photo id to the on-screen view the viewer opens from and closes back to.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

public interface Transformer {
    ImageView getView(long key);
}
