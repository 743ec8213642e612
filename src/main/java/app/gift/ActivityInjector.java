/*
 * Injection entry point that the activity's generated component is cast to before it injects.
 */
package app.gift;

public interface ActivityInjector {
    void inject5();
}
