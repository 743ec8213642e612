/*
 * Declares one injection hook, injectFragment, taking and returning nothing.
 */
package app.guild;

public interface FragmentInjector {
    void injectFragment();
}
