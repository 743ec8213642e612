/*
 * Declares one argument-free dismiss method for objects that can be closed.
 */
package app.rank.ui;

public interface Dismissible {
    void dismiss();
}
