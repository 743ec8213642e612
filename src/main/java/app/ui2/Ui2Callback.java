package app.ui2;

/**
 * Called on the activity component once a base screen is injected (the component implements it).
 */
public interface Ui2Callback {
    void onUi2Ready();
}
