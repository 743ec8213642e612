package room.rank;

/**
 * Single-method callback with no arguments.
 */
public interface Refreshable3 {
    void refresh6();
}
