/*
 * Interface for the component of a WebBaseActivity. WebInjectListener calls onReady on it once.
 */
package app.web.base;

public interface WebActivityCallback {
    void onReady();
}
