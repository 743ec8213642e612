/*
 * Declares a single update operation, with no arguments and no result, for implementers.
 */
package room.rank;

public interface Updatable {
    void update();
}
