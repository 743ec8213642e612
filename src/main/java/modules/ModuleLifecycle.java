package modules;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A module's share of the application's start-up and shutdown: the application calls each module
 * from its own attachBaseContext, onCreate and onTerminate.
 */
public interface ModuleLifecycle {

    void onAttachBaseContext(Context context);

    void onCreate(Application application);

    void onTerminate(Application application);

    /** Start-up work that must finish before the first screen; each task returns a label for the log. */
    List<Function0<String>> initByFrontDesk();

    /** Start-up work that can run in the background. */
    void initByBackstage();
}
