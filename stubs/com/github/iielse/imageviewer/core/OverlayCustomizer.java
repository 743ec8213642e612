// Stand-in for com.github.iielse.imageviewer.core.OverlayCustomizer (iielse imageviewer, not served
// here): a view laid over the viewer's pages.
package com.github.iielse.imageviewer.core;

import android.view.View;
import android.view.ViewGroup;

public interface OverlayCustomizer {
    View provideView(ViewGroup parent);
}
