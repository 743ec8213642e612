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

/**
 * This is the permission callback for opening the image picker from EditRoomDialog. Results come
 * back to the dialog's onActivityResult under requestCode 51.
 */
public final class MatisseLauncher implements ResultCallback {
    public final int requestCode = 51;
    public final EditRoomDialog fragment;
    public final Set mimeTypes;

    public MatisseLauncher(EditRoomDialog editRoomDialog, EnumSet enumSet) {
        this.fragment = editRoomDialog;
        this.mimeTypes = enumSet;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        // Only the dialog instance is held, and activity and fragment are looked up from it at
        // callback time.
        EditRoomDialog editRoomDialog = this.fragment;
        Intrinsics.checkNotNullParameter(editRoomDialog, "this$0");
        if (granted) {
            FragmentActivity activity = editRoomDialog.getActivity();
            // Weak references let a host torn down while the permission prompt was showing be
            // collected, and the null checks below then skip the launch.
            WeakReference activityRef = new WeakReference(activity);
            WeakReference fragmentRef = new WeakReference(editRoomDialog);
            // Reset the shared picker settings to their defaults, then apply this picker's options
            ek.e_2 spec = ek.e_2.a_2.a;
            spec.c = false;
            spec.d = R.style.Matisse_Zhihu;
            spec.f = false;
            spec.g = 1;
            spec.h = false;
            spec.i = null;
            spec.j = 3;
            spec.k = 0.5F;
            spec.l = new dk.a_2();
            spec.m = true;
            spec.n = false;
            spec.o = Integer.MAX_VALUE;
            spec.p = true;
            // From here the overrides apply: only the given mime types, up to 10 selections, and
            // an app-context ImageLoader in place of the default.
            spec.a = this.mimeTypes;
            spec.b = true;
            spec.e = -1;
            spec.f = true;
            spec.c = true;
            spec.i = new dagger.hilt.internal.Preconditions();
            spec.g = 1;
            spec.h = false;
            spec.n = true;
            spec.o = 10;
            Context cachedContext = AppContext.context;
            Context applicationContext = AppContext.Companion.getContext();
            spec.l = new ImageLoader(applicationContext);
            Activity hostActivity = (Activity) activityRef.get();
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, MatisseActivity.class);
                Fragment hostFragment = (Fragment) fragmentRef.get();
                // The launch goes through the fragment when it is still alive, so the result
                // reaches the dialog and not only its activity.
                if (hostFragment != null) {
                    hostFragment.startActivityForResult(intent, this.requestCode);
                } else {
                    hostActivity.startActivityForResult(intent, this.requestCode);
                }
            }
        }
    }
}
