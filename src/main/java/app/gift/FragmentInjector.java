/*
 * Injection entry point that the fragment's generated component is cast to before it injects.
 */
package app.gift;

public interface FragmentInjector {
    void inject12();
}
