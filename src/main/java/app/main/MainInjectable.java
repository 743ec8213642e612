package app.main;

/**
 * Injection point of the main screen on the activity component (the component implements it).
 */
public interface MainInjectable {
    void injectMain();
}
