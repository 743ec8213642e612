package app.message.interaction;

/**
 * Injection point of the interaction message screen on the activity component (the component implements it).
 */
public interface InteractionInjectable {
    void injectInteraction();
}
