// Stand-in for com.github.iielse.imageviewer.core.DataProvider (iielse imageviewer, not served here):
// gives the viewer its list of photos.
package com.github.iielse.imageviewer.core;

import java.util.List;

public interface DataProvider {
    List<Photo> loadInitial();
}
