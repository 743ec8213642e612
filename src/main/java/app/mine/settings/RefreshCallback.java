/*
 * Callback with one method, called with no arguments and returning nothing.
 */
package app.mine.settings;

public interface RefreshCallback {
    void onRefreshRequested();
}
