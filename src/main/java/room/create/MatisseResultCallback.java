/*
 * Permission callback that opens the Matisse image picker. When permission is granted it resets
 * the shared SelectionSpec, fills in the picker settings and starts MatisseActivity with request
 * code 51. It launches from the fragment when it can, so the result comes back to the fragment's
 * onActivityResult; otherwise the host activity receives it. Without permission it only shows a
 * toast asking for album access.
 */
package room.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import app.base.AppContext;
import app.callback.ResultCallback;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.engine.ImageEngine;
import dagger.hilt.internal.Preconditions;
import top.symimi.mycy.R;
import toast.ToastUtils;

public final class MatisseResultCallback implements ResultCallback {
    public final int requestCode;
    public final CreateRoomFragment fragment;
    /**
     * Allowed MIME types, passed straight into the spec's mimeTypeSet.
     */
    public final Set mimeTypes;

    public MatisseResultCallback(CreateRoomFragment thiz, EnumSet ofImage) {
        fragment = thiz;
        mimeTypes = ofImage;
        // Fixed request code; the code that handles the picker result must match 51.
        requestCode = 51;
    }

    @Override
    public final void onResult(boolean permission, List data, List mime) {
        if (permission) {
            FragmentActivity activity2 = fragment.getActivity();
            Reference activityWeak = new WeakReference<>(activity2);
            Reference fragmentWeak = new WeakReference<>(fragment);
            // getCleanInstance resets the shared spec, and the intent below carries no extras, so
            // MatisseActivity relies on the values written into this instance before launch.
            SelectionSpec config = SelectionSpec.getCleanInstance();
            // Several fields are set twice; only the later value counts, so the picker ends with
            // capture off, the toolbar auto-hidden, GIFs allowed, at most 10 picks,
            // MatisseImageEngine and ImageLoader.
            config.capture = false;
            int style = R.style.Matisse_Zhihu;
            config.themeId = style;
            config.showSingleMediaType = false;
            int i = 1;
            config.maxSelectable = i;
            config.originalable = false;
            config.captureStrategy = null;
            config.spanCount = 3;
            float scale = 0.5f;
            config.thumbnailScale = scale;
            ImageEngine imageLoader = new GlideEngine();
            config.imageEngine = imageLoader;
            config.hasInited = true;
            config.originalable = false;
            config.originalMaxSize = Integer.MAX_VALUE;
            config.showPreview = true;
            config.mimeTypeSet = mimeTypes;
            config.countable = true;
            config.orientation = -1;
            boolean autoHide = true;
            config.showSingleMediaType = autoHide;
            config.capture = false;
            ImageEngine imageEngine = new GlideEngine();
            config.imageEngine = imageEngine;
            config.maxSelectable = i;
            config.originalable = false;
            config.mediaTypeExclusive = true;
            // This later assignment replaces Integer.MAX_VALUE from above, so originalMaxSize ends
            // at 10, while maxSelectable stays 1 and allows a single pick.
            config.originalMaxSize = 10;
            Context app = AppContext.context;
            Context application = AppContext.Companion.getContext();
            ImageEngine imageLoader2 = new GlideEngine();
            config.imageEngine = imageLoader2;
            Object activityValue = activityWeak.get();
            Activity activity = (Activity) activityValue;
            // The activity is null when the fragment is no longer attached; then nothing is
            // launched and no toast appears.
            if (activity != null) {
                Intent intent = new Intent(activity, MatisseActivity.class);
                Object fragmentValue = fragmentWeak.get();
                Fragment result = (androidx.fragment.app.Fragment) fragmentValue;
                int requestCode = this.requestCode;
                // Launching from the fragment delivers the result to the fragment; the activity
                // branch runs only if the weak reference reads null.
                if (result != null) {
                    result.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        } else {
            ToastUtils.show("请授予相册权限");
        }
    }
}
