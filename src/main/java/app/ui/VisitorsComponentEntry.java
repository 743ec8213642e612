package app.ui;

/**
 * Injection point of the visitors screen on the activity component (VisitorsContextListener calls
 * it once when the context is available).
 */
public interface VisitorsComponentEntry {
    void onRefresh2();
}
