/*
 * Opens the Matisse picker from a FullScreenWebActivity when the result callback reports true.
 * onResult resets the library's selection spec and fills it with picker options, including the
 * MIME types and limit given at construction. It then starts MatisseActivity with the activity's
 * requestCode, so the picks return through that activity's result handling. A false flag does
 * nothing, and files and uris are never read.
 */
package app.web.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.star.cosmo.web.ui.FullScreenWebActivity;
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

public final class FullScreenMatisseListener implements ResultCallback {
    public final FullScreenWebActivity activity;
    public final Set mimeTypes;
    public final int maxSelectable;

    public FullScreenMatisseListener(FullScreenWebActivity activity,EnumSet mimeTypes,int maxSelectable){
        this.activity = activity;
        this.mimeTypes = mimeTypes;
        this.maxSelectable = maxSelectable;
    }

    @Override
    public void onResult(boolean aBoolean, List files, List uris) {
        int zeroValue = FullScreenWebActivity.zeroValue;
        FullScreenWebActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (aBoolean) {
            Reference activityRef = new WeakReference(activity);
            Reference fragmentRef = new WeakReference(null);
            // Several fields are written twice below and the later value wins. The picker ends
            // with capture on, countable on, originals allowed and maxSelectable taken from the
            // constructor.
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
            // The FileProvider authority is the package name plus ".fileprovider", so
            // com.example.app becomes com.example.app.fileprovider.
            config.captureStrategy = new CaptureStrategy(true, activity.getPackageName() + ".fileprovider");
            int maxImages = maxSelectable;
            // A limit below one, such as 0, throws here after the spec was already reset and
            // partly filled, and no picker starts.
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
            // activityRef wraps the activity that this listener also holds strongly, so get()
            // returns it here.
            Activity host = (Activity) activityRef.get();
            if (host != null) {
                Intent intent = new Intent(host, MatisseActivity.class);
                Fragment fragment = (Fragment) fragmentRef.get();
                int code = activity.requestCode;
                // fragmentRef was built around null, so the activity itself, not a fragment,
                // starts the picker.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, code);
                } else {
                    host.startActivityForResult(intent, code);
                }
            }
        }
    }
}
