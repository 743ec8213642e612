/*
 * Single-method hook that a generated component is cast to for member injection.
 */
package app.level;

public interface ActivityInjector {
    void injectMembers();
}
