/*
 * Launches the Matisse picker from a WebActivity once the callback reports true. The library's
 * selection spec is reset and filled with picker options, with the stored MIME types and limit.
 * MatisseActivity is then started with the activity's requestCode, and its result comes back to
 * that activity. A false flag leaves everything untouched, and the files and uris lists are
 * ignored.
 */
package app.web.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.star.cosmo.web.ui.WebActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import app.callback.ResultCallback;
import app.base.AppContext;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import kotlin.jvm.internal.Intrinsics;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import dagger.hilt.internal.Preconditions;
import top.symimi.mycy.R;

public final class WebMatisseListener implements ResultCallback {
    public final WebActivity activity;
    public final Set mimeTypes;
    public final int maxSelectable;

    public WebMatisseListener(WebActivity activity, EnumSet mimeTypes, int maxSelectable){
        this.activity = activity;
        this.mimeTypes = mimeTypes;
        this.maxSelectable = maxSelectable;
    }

    @Override
    public void onResult(boolean aBoolean, List files, List uris) {
        int zeroValue = WebActivity.zeroValue;
        WebActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (aBoolean) {
            Reference activityRef = new WeakReference(activity);
            Reference fragmentRef = new WeakReference(null);
            // Some fields are set twice and the later write counts. The final spec has capture and
            // countable on, originals allowed, and the constructor's limit.
            SelectionSpec config = SelectionSpec.getCleanInstance();
            config.capture = false;
            config.themeId = R.style.Matisse_Zhihu;
            config.countable = false;
            config.maxSelectable = 1;
            config.showSingleMediaType = false;
            config.captureStrategy = null;
            config.spanCount = 3;
            config.thumbnailScale = 0.5f;
            config.imageEngine = new GlideEngine();
            config.hasInited = true;
            config.originalable = false;
            config.originalMaxSize = Integer.MAX_VALUE;
            config.showPreview = true;
            config.mimeTypeSet = mimeTypes;
            config.mediaTypeExclusive = true;
            config.orientation = -1;
            config.countable = true;
            config.capture = true;
            // The authority is the package name with ".fileprovider" appended, so com.example.app
            // gives com.example.app.fileprovider.
            config.captureStrategy = new CaptureStrategy(true, activity.getPackageName() + ".fileprovider");
            int maxImages = maxSelectable;
            // For example, 0 or -2 throws here after the spec was already reset, and
            // MatisseActivity is never started.
            if (maxImages < 1) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            config.maxSelectable = maxImages;
            config.showSingleMediaType = false;
            config.originalable = true;
            // originalMaxSize keeps the earlier Integer.MAX_VALUE, so originals have no size limit.
            config.originalMaxSize = Integer.MAX_VALUE;
            Context appContext = AppContext.context;
            config.imageEngine = new GlideEngine();
            // The weak reference cannot be cleared here, because this listener also holds the
            // activity strongly.
            Activity host = (Activity) activityRef.get();
            if (host != null) {
                Intent intent = new Intent(host, MatisseActivity.class);
                Fragment fragment = (Fragment) fragmentRef.get();
                int code = activity.requestCode;
                // fragmentRef holds null, so the else branch starts the picker from the activity.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, code);
                } else {
                    host.startActivityForResult(intent, code);
                }
            }
        }
    }
}
