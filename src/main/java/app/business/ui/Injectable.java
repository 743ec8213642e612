/*
 * Declares a single no-argument inject call, which the fragment base invokes on its generated
 * component.
 */
package app.business.ui;

public interface Injectable {
    void inject();
}
