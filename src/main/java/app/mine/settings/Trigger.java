/*
 * Callback type with a single fire() action and no arguments or result.
 */
package app.mine.settings;

public interface Trigger {
    void fire();
}
