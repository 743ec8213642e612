/*
 * Injection point through which a party sub-page is injected once.
 */
package app.home;

public interface PartySubPageFragmentInjector {

    void refresh12();
}
