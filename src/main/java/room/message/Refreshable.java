/*
 * Single-method contract for objects that can be asked to refresh their state.
 */
package room.message;

public interface Refreshable {

    void refresh();
}
