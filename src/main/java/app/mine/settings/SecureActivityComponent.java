/*
 * Component contract that SecureActivityInjector casts the Hilt component to and then calls.
 */
package app.mine.settings;

public interface SecureActivityComponent {
    void injectSecureActivity();
}
