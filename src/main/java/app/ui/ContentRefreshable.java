/*
 * Contract for objects that reload their content when refresh is called.
 */
package app.ui;

public interface ContentRefreshable {
    void refresh();
}
