/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.mine.settings;

public interface SyncCallback {
    void onSyncComplete();
}
