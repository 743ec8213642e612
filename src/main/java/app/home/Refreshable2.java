package app.home;

/**
 * A single action that reloads content.
 */
public interface Refreshable2 {
    void refresh();
}
