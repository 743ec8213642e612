package app.main;

/**
 * Injection point of the scheme (deep link) screen on the activity component (the component implements it).
 */
public interface SchemeInjectable {
    void injectScheme();
}
