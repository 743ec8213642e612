package app.mine.settings;

/**
 * Single-method refresh callback.
 */
public interface Refreshable2 {
    void refresh2();
}
