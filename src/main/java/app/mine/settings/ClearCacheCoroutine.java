/*
 * Deletes the entries of the application's cache directory as a coroutine body with no suspension
 * points, so invokeSuspend runs to the end in one call. Files are deleted directly and
 * subdirectories through FileUtils.delete, while the directory itself is kept. It returns Unit
 * whether or not every entry was removed.
 */
package app.mine.settings;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;

@DebugMetadata(c = "com.star.cosmo.mine.ui.settings.SettingsActivity$initView$10$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClearCacheCoroutine(Continuation<? super ClearCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance bound to the given continuation; the receiver argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new ClearCacheCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        File cacheDir = Utils.getApp().getCacheDir();
        int fileFlag = 0;
        // A null, missing or non-directory cache path leaves nothing to delete.
        if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
            File[] listFiles = cacheDir.listFiles();
            if (listFiles != null && listFiles.length != 0) {
                // Stops at the first entry that cannot be deleted
                for (File file : listFiles) {
                    if (file.isFile() ? !file.delete() : file.isDirectory() && !FileUtils.delete(file)) {
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
