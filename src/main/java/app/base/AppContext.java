package app.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import modules.ModuleLifecycle;

/**
 * Base of the app's Application: once it is created, it keeps itself as the process-wide context
 * that code without a screen (repositories, managers, SDK set-up) reads, sets up MMKV and ARouter,
 * and runs each module's {@link ModuleLifecycle} hooks from its own attachBaseContext, onCreate
 * and onTerminate.
 */
public class AppContext extends Application {

    @SuppressLint("StaticFieldLeak")
    public static AppContext instance;

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static final Companion Companion = new Companion();

    public static final Companion INSTANCE = Companion;

    /** The modules' hook classes; a module whose class is not in the build is skipped. */
    public static final String[] MODULE_CLASSES = {
            "gf.CommonApplicationProxy",
            "app.lifecycle.AppInitializer",
            "app.main.repository.AppInitializer",
            "imlogin.ImTrtcAppProxy",
            "com.tencent.qcloud.tuikit.tuiconversation.app.ConversationModuleApplication",
    };

    public final List<ModuleLifecycle> modules = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // set up before onCreate: the application is injected (and its settings read) before the base onCreate runs
        MMKV.initialize(this);
        modules.clear();
        for (String name : MODULE_CLASSES) {
            try {
                modules.add((ModuleLifecycle) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                Log.w("AppContext", "module not in the build: " + name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create module " + name, e);
            }
        }
        // modules declared on the class path (META-INF/services), such as a test build's
        for (ModuleLifecycle module : ServiceLoader.load(ModuleLifecycle.class, getClassLoader())) {
            modules.add(module);
        }
        for (ModuleLifecycle module : modules) {
            module.onAttachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // ARouter finds its route tables by scanning dex files, which the JVM has none of. Its
        // init also reads the table names it cached for this app version: give it those.
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String routes = "com.alibaba.android.arouter.routes.";
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", Set.of(routes + "ARouter$$Root$$app", routes + "ARouter$$Root$$arouterapi",
                        routes + "ARouter$$Providers$$arouterapi"))
                .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit();
        ARouter.init(this);
        for (ModuleLifecycle module : modules) {
            module.onCreate(this);
        }
        for (ModuleLifecycle module : modules) {
            for (Function0<String> task : module.initByFrontDesk()) {
                Log.i("AppContext", "front desk: " + task.invoke());
            }
        }
        for (ModuleLifecycle module : modules) {
            new Thread(module::initByBackstage, "module-backstage").start();
        }
    }

    @Override
    public void onTerminate() {
        for (ModuleLifecycle module : modules) {
            module.onTerminate(this);
        }
        super.onTerminate();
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
