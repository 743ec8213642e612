/*
 * Single-method callback with no arguments and no result, for a confirm action.
 */
package app.profile;

public interface OnConfirmListener {
    void onConfirm();
}
