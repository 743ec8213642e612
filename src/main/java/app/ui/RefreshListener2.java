package app.ui;

/**
 * Called on the activity component for the relationship screen (the component implements it).
 */
public interface RefreshListener2 {
    void onRelationshipRefresh();
}
