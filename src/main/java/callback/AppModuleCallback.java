package callback;

/**
 * Optional hook of an app module: told when the app goes to the foreground or the background.
 */
public interface AppModuleCallback {

    void foregroundBackgroundNotify(boolean toForeground);
}
