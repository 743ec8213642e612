/*
 * Declares a single refresh operation, with no arguments and no result, for implementers.
 */
package room.rank;

public interface Refreshable2 {
    void refresh();
}
