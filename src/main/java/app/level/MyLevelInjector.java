/*
 * Single-method hook that the MyLevelActivity component is cast to for injection.
 */
package app.level;

public interface MyLevelInjector {
    void inject6();
}
