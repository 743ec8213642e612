/*
 * Single-method callback: onFinish takes no arguments and returns nothing.
 */
package room.message;

public interface OnFinishListener {
    void onFinish();
}
