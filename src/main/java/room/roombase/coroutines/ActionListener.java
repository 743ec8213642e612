/*
 * Callback contract with a single no-argument action method, onAction.
 */
package room.roombase.coroutines;

public interface ActionListener {
    void onAction();
}
