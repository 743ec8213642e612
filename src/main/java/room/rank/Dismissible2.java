package room.rank;

/**
 * Single-method dismiss callback.
 */
public interface Dismissible2 {
    void dismiss();
}
