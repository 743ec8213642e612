/*
 * Permission-result callback that opens the Matisse image picker. When permission is granted, it
 * writes this request's mime types, selection limit and original-image options into the picker's
 * shared SelectionSpec singleton. It then starts MatisseActivity for a result with the stored
 * request code. When permission is denied it does nothing, and the picker result comes back to the
 * activity under that request code.
 */
package app.mine.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.callback.ResultCallback;
import app.base.AppContext;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;


import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class MatisseLauncher implements ResultCallback {
    public final EditPersonalProfileActivity activity;
    /**
     * The mime types the picker may show; with mediaTypeExclusive and showSingleMediaType set,
     * only these types are listed.
     */
    public final Set mimeTypes;
    /**
     * Must be at least 1; it is checked only after the shared spec has already been partly
     * rewritten.
     */
    public final int maxSelectable;
    /**
     * Echoed back in onActivityResult so the caller can tell which pick the result belongs to.
     */
    public final int requestCode;

    public MatisseLauncher(EditPersonalProfileActivity activity, EnumSet mimeTypes, int maxSelectable, int requestCode) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
        this.maxSelectable = maxSelectable;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        int marker = EditPersonalProfileActivity.NO_REQUEST_CODE;
        EditPersonalProfileActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A denial skips everything, so the shared spec keeps whatever the previous request set.
        if (granted) {
            Reference activityRef = new WeakReference<>(activity);
            Reference fragmentRef = new WeakReference<>(null);
            // Reset the shared picker configuration before applying this request's options
            SelectionSpec config = SelectionSpec.getInstance();
            config.showSingleMediaType = false;
            config.themeId = R.style.Matisse_Zhihu;
            config.countable = false;
            config.maxSelectable = 1;
            config.capture = false;
            config.captureStrategy = null;
            config.spanCount = 3;
            config.thumbnailScale = 0.5F;
            config.imageEngine = new GlideEngine();
            config.hasInited = true;
            config.originalable = false;
            config.originalMaxSize = Integer.MAX_VALUE;
            config.showPreview = true;
            // Writes from here on override the defaults just set: countable changes from false to
            // true and showSingleMediaType from false to true.
            config.mimeTypeSet = mimeTypes;
            config.mediaTypeExclusive = true;
            config.orientation = -1;
            config.countable = true;
            config.capture = false;
            config.showSingleMediaType = true;
            config.captureStrategy = null;
            int max = maxSelectable;
            // With maxSelectable 0, this throws IllegalArgumentException and no picker opens, but
            // the spec has already been changed.
            if (max < 1) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            config.maxSelectable = max;
            config.originalable = true;
            // Replaces the Integer.MAX_VALUE default set above, so the original-image option is
            // bounded by this value.
            config.originalMaxSize = 10;
            Context appContext = AppContext.context;
            Context context = AppContext.Companion.getContext();
            config.imageEngine = new GlideEngine();
            // Can be null if the activity has been collected, and then no picker is started.
            Activity hostActivity = (Activity) activityRef.get();
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, MatisseActivity.class);
                Fragment fragment = (Fragment) fragmentRef.get();
                int code = this.requestCode;
                if (fragment != null) {
                    fragment.startActivityForResult(intent, code);
                } else {
                    hostActivity.startActivityForResult(intent, code);
                }
            }
        }
    }
}
