/*
 * Single-method contract for objects that hold something to be released.
 */
package room.message;

public interface Releasable {

    void release();
}
