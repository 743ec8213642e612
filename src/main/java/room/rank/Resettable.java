/*
 * Declares one no-argument, no-result method, notifyChanged, for implementers to define.
 */
package room.rank;

public interface Resettable {
    void notifyChanged();
}
