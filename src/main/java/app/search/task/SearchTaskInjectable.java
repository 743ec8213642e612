package app.search.task;

/**
 * Injection point of the search screen on the activity component (the component implements it).
 */
public interface SearchTaskInjectable {
    void injectSearchTask();
}
