/*
 * Single-method callback with no arguments and no result, for a cancel action.
 */
package app.profile;

public interface OnCancelListener {
    void onCancel();
}
