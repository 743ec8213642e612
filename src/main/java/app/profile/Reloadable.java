/*
 * Declares one reload request with no arguments.
 */
package app.profile;

public interface Reloadable {
    void reload();
}
