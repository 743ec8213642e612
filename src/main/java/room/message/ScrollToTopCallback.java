/*
 * Declares a single no-argument callback, run through onScrollToTop.
 */
package room.message;

public abstract interface ScrollToTopCallback {
    public abstract void onScrollToTop();
}
