/*
 * Single-method callback type for a confirm action.
 */
package app.mine.settings;

public interface Confirmable {
    void confirm();
}
