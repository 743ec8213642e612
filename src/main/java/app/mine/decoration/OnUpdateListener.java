/*
 * Single-method callback with no arguments and no result, invoked through onUpdate.
 */
package app.mine.decoration;

public interface OnUpdateListener {
    void onUpdate();
}
