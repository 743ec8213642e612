// Stand-in for com.github.iielse.imageviewer.core.Photo (iielse imageviewer, not served here): one
// item the image viewer shows.
package com.github.iielse.imageviewer.core;

public interface Photo {
    long id();

    int itemType();
}
