/*
 * Single-method callback with no arguments and no result, invoked through perform.
 */
package app.mine.decoration;

public interface OnActionListener {
    void perform();
}
