/*
 * Declares one request to dismiss, made by calling requestDismiss with no arguments.
 */
package app.profile;

public interface Dismissable {
    void requestDismiss();
}
