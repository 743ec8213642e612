/*
 * Declares a single no-argument callback, reload, that returns nothing.
 */
package app.guild;

public interface ReloadListener {
    void reload();
}
