/*
 * Declares one refresh request with no arguments.
 */
package app.profile;

public interface Refreshable {
    void refresh();
}
