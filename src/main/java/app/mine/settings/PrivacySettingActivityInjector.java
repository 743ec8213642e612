/*
 * Declares a single no-argument method, refresh2, for implementers to supply.
 */
package app.mine.settings;

public interface PrivacySettingActivityInjector {
    void refresh2();
}
