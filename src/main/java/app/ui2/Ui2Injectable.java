package app.ui2;

/**
 * Injection point of the base screens on the activity component (the component implements it).
 */
public interface Ui2Injectable {
    void injectUi2();
}
