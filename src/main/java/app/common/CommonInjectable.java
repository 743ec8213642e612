package app.common;

/**
 * Injection point of the common screens on the activity component (the component implements it).
 */
public interface CommonInjectable {
    void injectCommon();
}
