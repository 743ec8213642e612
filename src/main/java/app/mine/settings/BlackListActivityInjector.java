package app.mine.settings;

/**
 * Injection entry of the blacklist screen: the activity component injects the screen when its
 * context first becomes available.
 */
public interface BlackListActivityInjector {

    void inject();
}
