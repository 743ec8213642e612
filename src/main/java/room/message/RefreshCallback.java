/*
 * Declares a single no-argument callback, run through onRefresh.
 */
package room.message;

public abstract interface RefreshCallback {
    public abstract void onRefresh();
}
