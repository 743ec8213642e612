/*
 * Declares one action for components whose content can be reloaded on demand.
 */
package app.home;

public interface Refreshable {

    void refresh();
}
