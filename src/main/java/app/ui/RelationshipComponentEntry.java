/*
 * RelationshipContextListener casts the activity's component to this type and calls inject2 once.
 */
package app.ui;

public interface RelationshipComponentEntry {
    void inject2();
}
