package app.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application: once it is created, it keeps itself as the process-wide context
 * that code without a screen (repositories, managers, SDK set-up) reads.
 */
public class AppContext extends Application {

    @SuppressLint("StaticFieldLeak")
    public static AppContext instance;

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static final Companion Companion = new Companion();

    public static final Companion INSTANCE = Companion;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
    }

    public static AppContext instance() {
        return instance;
    }

    public static AppContext getAppContext() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Context getContext() {
            return context;
        }

        public Context getApplicationContext() {
            return context;
        }

        public Context get() {
            return context;
        }

        public AppContext getAppContext() {
            return instance;
        }

        public AppContext getApplication() {
            return instance;
        }
    }

    public static final class AppContextHolder {
        public static final AppContext.Companion Companion = AppContext.Companion;

        private AppContextHolder() {
        }

        public static Context get() {
            return context;
        }

        public static Context getContext() {
            return context;
        }
    }
}
