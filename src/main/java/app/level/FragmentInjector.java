/*
 * Single-method hook that LevelFragment's component is cast to for injection.
 */
package app.level;

public interface FragmentInjector {
    void inject13();
}
