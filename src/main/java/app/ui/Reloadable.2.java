package app.ui;

/**
 * Something that can load its data again.
 */
public interface Reloadable {
    void reload();
}
