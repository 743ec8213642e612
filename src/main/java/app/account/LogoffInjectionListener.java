/*
 * Callback interface whose single method LogoffContextListener calls to inject members.
 */
package app.account;

public interface LogoffInjectionListener {
    void onInjected();
}
