package gf;

import android.app.Application;

import androidx.room.Room;

import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.db.AppDatabase;
import com.star.cosmo.common.ui.CommonViewModel;

import app.common.CommonApplication;

/**
 * What the common module needs from the running application: the app's Room database, the
 * application-wide CommonViewModel and the third-party keys the server sent (thirdPartyConfig,
 * null until they arrive). The application makes one at start-up and it is reached through
 * {@link #mCommonApplicationProxy}.
 */
public final class CommonApplicationProxy {

    public static CommonApplicationProxy mCommonApplicationProxy;

    public static ThirdPartyConfig thirdPartyConfig;

    public static final String DATABASE_NAME = "app_database";

    private final Application application;

    private volatile AppDatabase database;

    public CommonApplicationProxy(Application application) {
        this.application = application;
        mCommonApplicationProxy = this;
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
