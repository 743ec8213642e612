/*
 * Interface that a FullScreenWebBaseActivity's component is cast to. FullScreenInjectListener
 * calls onReady on it.
 */
package app.web.base;

public interface ReadyCallback {
    void onReady();
}
