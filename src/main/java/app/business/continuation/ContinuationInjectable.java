package app.business.continuation;

/**
 * Injection point of the business screens on the activity component (the component implements it).
 */
public interface ContinuationInjectable {
    void injectContinuation();
}
