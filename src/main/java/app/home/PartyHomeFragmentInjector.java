/*
 * Injection point through which the party home page is injected once.
 */
package app.home;

public interface PartyHomeFragmentInjector {
    void refresh();
}
