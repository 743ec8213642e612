package pf;

/**
 * The app's settings object that {@link AppSettingManager} hands out (through
 * {@code AppSessionKt.getAppSetting()}). No caller reads a setting from it yet, so it has no
 * members.
 */
public class AppSetting {
}
