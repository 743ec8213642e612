/*
 * Declares one callback with no arguments and no result, run by calling execute.
 */
package app.profile;

public interface Action {
    void execute();
}
