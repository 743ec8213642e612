/*
 * Takes part in the module lifecycle without doing any work of its own. Each Application and
 * Context callback only throws if its argument is null, and neither initialization phase
 * contributes anything.
 */
package app.main.repository;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import modules.ModuleLifecycle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer implements ModuleLifecycle {
    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }
    @Override
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        return new ArrayList<Function0<String>>();
    }

    @Override
    public void initByBackstage() {
    }
}
