package prefs;

/**
 * Access to the app's one {@link AppPrefs}.
 */
public final class PrefsKt {
    private static final AppPrefs appPrefs = new AppPrefs();

    private PrefsKt() {
    }

    public static AppPrefs getAppPrefs() {
        return appPrefs;
    }
}
