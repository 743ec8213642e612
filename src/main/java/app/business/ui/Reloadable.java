/*
 * Single-method callback for components that can be asked to reload their content.
 */
package app.business.ui;

public interface Reloadable {
    void onReload();
}
