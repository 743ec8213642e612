/*
 * Declares one argument-free load method for objects that can start loading.
 */
package app.rank.ui;

public interface Loadable {
    void load();
}
