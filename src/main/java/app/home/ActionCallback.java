/*
 * Declares a single no-argument callback, onAction2, that returns nothing.
 */
package app.home;

public interface ActionCallback {

    void onAction2();
}
