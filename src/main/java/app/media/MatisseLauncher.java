/*
 * Runs when a permission request completes. If permission was granted, it configures the
 * process-wide Matisse SelectionSpec for a one-item picker limited to the given MIME types and
 * starts MatisseActivity for a result with code 51. The result goes back through the dialog
 * fragment while it is still reachable, and otherwise through its activity. When permission is
 * denied, nothing happens.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.AppContext;

import app.callback.ResultCallback;

import com.zhihu.matisse.ui.MatisseActivity;

import coil.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class MatisseLauncher implements ResultCallback {
    /**
     * Whatever handles onActivityResult for this picker must compare against this same value.
     */
    public final int requestCode = 51;
    public final EditRoomDialog fragment;
    /**
     * Copied into spec.mimeTypeSet, so the picker offers only media of these types.
     */
    public final Set mimeTypes;

    public MatisseLauncher(EditRoomDialog editRoomDialog, EnumSet enumSet) {
        this.fragment = editRoomDialog;
        this.mimeTypes = enumSet;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        EditRoomDialog editRoomDialog = this.fragment;
        Intrinsics.checkNotNullParameter(editRoomDialog, "this$0");
        // Only the overall flag is checked. Partial grants listed in grantedList and deniedList do
        // not matter here.
        if (granted) {
            FragmentActivity activity = editRoomDialog.getActivity();
            // getActivity() returns null when the fragment is detached. In that case the reference
            // below yields null and no picker is launched.
            WeakReference activityRef = new WeakReference(activity);
            WeakReference fragmentRef = new WeakReference(editRoomDialog);
            // Reset the shared picker settings to their defaults, then apply this picker's options
            com.zhihu.matisse.internal.entity.SelectionSpec spec = com.zhihu.matisse.internal.entity.SelectionSpec.getInstance();
            spec.showSingleMediaType = false;
            spec.themeId = R.style.Matisse_Zhihu;
            spec.countable = false;
            spec.maxSelectable = 1;
            spec.capture = false;
            spec.captureStrategy = null;
            spec.spanCount = 3;
            spec.thumbnailScale = 0.5F;
            spec.imageEngine = new com.zhihu.matisse.engine.impl.GlideEngine();
            spec.hasInited = true;
            spec.originalable = false;
            spec.originalMaxSize = Integer.MAX_VALUE;
            spec.showPreview = true;
            // From here on, this picker's options overwrite several of the defaults set above. The
            // final values come from these later lines: for example, countable ends as true and
            // originalMaxSize ends at 10 instead of Integer.MAX_VALUE.
            spec.mimeTypeSet = this.mimeTypes;
            spec.mediaTypeExclusive = true;
            spec.orientation = -1;
            spec.countable = true;
            // Combined with mediaTypeExclusive and the MIME set, the picker shows only the allowed
            // media types.
            spec.showSingleMediaType = true;
            spec.captureStrategy = null;
            spec.maxSelectable = 1;
            spec.capture = false;
            spec.originalable = true;
            spec.originalMaxSize = 10;
            Context cachedContext = AppContext.context;
            Context applicationContext = AppContext.Companion.getContext();
            spec.imageEngine = new com.zhihu.matisse.engine.impl.GlideEngine();
            Activity hostActivity = (Activity) activityRef.get();
            // If the host activity is gone, the spec stays configured but no activity is started.
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, MatisseActivity.class);
                Fragment hostFragment = (Fragment) fragmentRef.get();
                // Launching from the fragment sends the result to the fragment's onActivityResult.
                // The activity is used only when the fragment reference no longer resolves.
                if (hostFragment != null) {
                    hostFragment.startActivityForResult(intent, this.requestCode);
                } else {
                    hostActivity.startActivityForResult(intent, this.requestCode);
                }
            }
        }
    }
}
