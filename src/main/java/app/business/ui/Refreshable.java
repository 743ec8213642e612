/*
 * Single-method callback for components that can be asked to refresh their content.
 */
package app.business.ui;

public interface Refreshable {
    void onRefresh();
}
