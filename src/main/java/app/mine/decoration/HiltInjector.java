package app.mine.decoration;

/**
 * Injection point of the decoration page on the fragment component (the component implements it).
 */
public interface HiltInjector {
    void injectDecorationPage();
}
