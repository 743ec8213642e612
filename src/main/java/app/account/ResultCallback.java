/*
 * Callback interface whose one method LoginHiltContextListener calls to inject members.
 */
package app.account;

public interface ResultCallback {
    void onResult();
}
