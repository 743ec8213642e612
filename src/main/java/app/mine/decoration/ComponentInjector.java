/*
 * Contract that the fragment base casts its generated component to, then calls inject.
 */
package app.mine.decoration;

public interface ComponentInjector {
    void inject();
}
