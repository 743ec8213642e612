/*
 * Single-method callback type for a refresh action.
 */
package app.mine.settings;

public interface Refreshable {
    void refresh();
}
