/*
 * Declares a single no-argument, no-result callback, run through onItemAction.
 */
package room.message;

public abstract interface ItemActionCallback {
    public abstract void onItemAction();
}
