package gf;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.db.AppDatabase;
import com.star.cosmo.common.ui.CommonViewModel;

import app.common.CommonApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import modules.ModuleLifecycle;

/**
 * What the common module needs from the running application: the app's Room database, the
 * application-wide CommonViewModel and the third-party keys the server sent (thirdPartyConfig,
 * null until they arrive). It is the common module's hook: the application makes it at start-up (AppContext's
 * module list) and, once the application is created, it is reached through {@link #mCommonApplicationProxy}.
 */
public final class CommonApplicationProxy implements ModuleLifecycle {

    public static CommonApplicationProxy mCommonApplicationProxy;

    public static ThirdPartyConfig thirdPartyConfig;

    public static final String DATABASE_NAME = "app_database";

    private Application application;

    private volatile AppDatabase database;

    @Override
    public void onAttachBaseContext(Context context) {
    }

    @Override
    public void onCreate(Application application) {
        this.application = application;
        mCommonApplicationProxy = this;
    }

    @Override
    public void onTerminate(Application application) {
    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        return new ArrayList<>();
    }

    @Override
    public void initByBackstage() {
    }

    /** The app's database, opened on first use. */
    public AppDatabase getDatabase() {
        AppDatabase db = database;
        if (db == null) {
            synchronized (this) {
                db = database;
                if (db == null) {
                    db = Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME).build();
                    database = db;
                }
            }
        }
        return db;
    }

    public AppDatabase database() {
        return getDatabase();
    }

    /** The view model the whole app shares, held by the application. */
    public CommonViewModel getCommonViewModel() {
        return ((CommonApplication) application).commonViewModel.getValue();
    }
}
