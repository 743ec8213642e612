package app.mine.settings;

/**
 * Injection entry of the adolescent-mode screen: the activity component injects the screen when
 * its context first becomes available.
 */
public interface AdolescentModelActivityInjector {

    void inject();
}
