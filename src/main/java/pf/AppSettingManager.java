package pf;

/**
 * Keeps the one {@link AppSetting} of the process, made on first use.
 */
public final class AppSettingManager {

    private static volatile AppSetting instance;

    private AppSettingManager() {
    }

    public static AppSetting getInstance() {
        AppSetting setting = instance;
        if (setting == null) {
            synchronized (AppSettingManager.class) {
                setting = instance;
                if (setting == null) {
                    setting = new AppSetting();
                    instance = setting;
                }
            }
        }
        return setting;
    }
}
