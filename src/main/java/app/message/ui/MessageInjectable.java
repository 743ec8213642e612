package app.message.ui;

/**
 * Injection point of the message screens on the activity component (the component implements it).
 */
public interface MessageInjectable {
    void injectMessage();
}
