/*
 * Contract for components that can be told to refresh.
 */
package app.mine;

public interface Refreshable {
    void onRefresh();
}
