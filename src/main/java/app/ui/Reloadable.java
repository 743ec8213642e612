/*
 * Declares a single operation, reload, for types whose content can be loaded again.
 */
package app.ui;

public interface Reloadable {
    void reload();
}
