/*
 * Single-method hook that NobleAttachListener calls on the generated component to run injection.
 */
package app.noble.ui;

public interface NobleReadyCallback {
    void onReady4();
}
