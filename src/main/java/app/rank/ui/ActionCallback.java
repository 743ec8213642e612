/*
 * Declares one argument-free action that callers run through perform.
 */
package app.rank.ui;

public interface ActionCallback {
    void perform();
}
