/*
 * Callback interface with one method, which HiltContextListener calls to inject members.
 */
package app.account;

public interface InjectionListener {
    void onInjected2();
}
