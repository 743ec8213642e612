/*
 * Component contract; the love-rank fragment base calls inject8 once when it first attaches.
 */
package app.rank.ui;

public interface FragmentInjectable {
    void inject8();
}
