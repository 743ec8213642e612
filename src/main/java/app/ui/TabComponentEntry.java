/*
 * BaseTabFragment casts its component to this type and calls inject9 once.
 */
package app.ui;

public interface TabComponentEntry {
    void inject9();
}
