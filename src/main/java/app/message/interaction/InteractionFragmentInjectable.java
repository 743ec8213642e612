package app.message.interaction;

/**
 * Injection point of the interaction message page on the fragment component (the component implements it).
 */
public interface InteractionFragmentInjectable {
    void injectInteractionFragment();
}
