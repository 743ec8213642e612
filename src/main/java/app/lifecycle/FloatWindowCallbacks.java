/*
 * Shows a draggable floating room window over each resumed activity other than room, login and
 * splash screens, at most once per activity hash code. Installer.install keeps one static
 * instance, which registers itself for the Application's activity callbacks when constructed. The
 * window shows the current room cover and a wave image loaded by Coil, with a close button and a
 * click action on the whole layout. Starting a room activity tears the instance down: callbacks
 * are unregistered, all float windows are cancelled on the UI thread, the map is cleared and
 * instance is nulled.
 */
package app.lifecycle;

import android.view.Gravity;
import listeners.FloatCloseListener;
import listeners.FloatDismissAction;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.LinkedHashMap;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.room.RoomManager;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

import com.hjq.xtoast.XToast;

public final class FloatWindowCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Kept so teardown code can unregister this object from the same Application it registered
     * with.
     */
    public final Application application;

    /** Activities (by hash code) that already got the float view. */
    public final LinkedHashMap shownActivities;

    /**
     * Registers at once, so any extra instance would also get callbacks and show its own float
     * windows; create it only through Installer.
     */
    public FloatWindowCallbacks(Application application) {
        this.application = application;
        this.shownActivities = new LinkedHashMap();
        application.registerActivityLifecycleCallbacks(this);
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String simpleName = activity.getClass().getSimpleName();
        // Login and splash screens are matched by exact simple class name, so a renamed class
        // would start getting the float window.
        if ((activity instanceof RoomCommonActivity) || Intrinsics.areEqual(simpleName, "LoginActivity") || Intrinsics.areEqual(simpleName, "SplashActivity")) {
            return;
        }
        LinkedHashMap linkedHashMap = this.shownActivities;
        // Keys are boxed activity hash codes, and entries are removed only on teardown. An
        // activity resumed again, or another one with the same hash code, gets no second window.
        if (linkedHashMap.get(activity.hashCode()) != null) {
            return;
        }
        Log.i("ActivityWindowLifecycle", "showFloatingView " + activity);
        TRTCVoiceRoom.sharedInstance(activity).getVoiceRoomTRTCService().releaseCallBack();
        View inflate = LayoutInflater.from(activity).inflate(R.layout.common_float_view, null, false);
        int imgId = R.id.iv_img;
        ImageView imageView = (ImageView) inflate.findViewById(imgId);
        int waveId = R.id.iv_wave;
        ImageView imageView2 = (ImageView) inflate.findViewById(waveId);
        try {
            // With no room info, getCover_path throws a NullPointerException, which is caught
            // below, and no window is shown.
            RoomInfoBean roomInfo = RoomManager.getInstance().getRoomInfo();
            Intrinsics.checkNotNullExpressionValue(imageView, "img");
            String cover_path = roomInfo.getCover_path();
            ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(cover_path);
            builder.target(imageView);
            // enqueue does not wait for the image, so the cover and wave can appear after the
            // window is already shown.
            imageLoader.enqueue(builder.build());
            Intrinsics.checkNotNullExpressionValue(imageView2, "wave");
            Integer valueOf = Integer.valueOf(R.mipmap.common_wave_white);
            ImageLoader imageLoader2 = coil.Coil.imageLoader(imageView2.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
            builder2.data(valueOf);
            builder2.target(imageView2);
            imageLoader2.enqueue(builder2.build());
            XToast floatWindow = new XToast<>(activity);
            floatWindow.setContentView(inflate);
            floatWindow.setAnimStyle(R.style.CommonIOSAnimStyle);


            // Gravity.BOTTOM | Gravity.END
            floatWindow.setGravity(Gravity.BOTTOM | Gravity.END);







            // Offsets the window upward from the bottom edge chosen by the gravity above.
            floatWindow.setYOffset(200);


            floatWindow.setDraggable(new com.hjq.xtoast.draggable.SpringDraggable());
            FloatCloseListener floatCloseListener = new FloatCloseListener(this);
            // FloatCloseListener is given this instance; FloatDismissAction below gets nothing.
            floatWindow.setOnClickListener(R.id.iv_close, floatCloseListener);





            final FloatDismissAction floatDismissAction = new FloatDismissAction();
            floatWindow.setOnClickListener(R.id.ll_layout, floatDismissAction);






            floatWindow.show();
        } catch (Exception e) {
            // Failures are only printed. The activity is still marked by the put below, so it is
            // not retried on its next resume.
            e.printStackTrace();
        }
        linkedHashMap.put(activity.hashCode(), Boolean.TRUE);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Uses the static instance, not this, and nulls it; until Installer.install runs again, no
        // float window is shown anywhere.
        if (activity instanceof RoomCommonActivity) {
            FloatWindowCallbacks floatWindowCallbacks = instance;
            if (floatWindowCallbacks != null) {
                floatWindowCallbacks.application.unregisterActivityLifecycleCallbacks(floatWindowCallbacks);
                ThreadUtils.runOnUiThread(new FloatViewDismisser());
                floatWindowCallbacks.shownActivities.clear();
            }
            instance = null;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static final Installer installer = new Installer();

    /**
     * Volatile so that a teardown on one thread is seen by Installer.install and by the teardown
     * paths on other threads.
     */
    public static volatile FloatWindowCallbacks instance;

    public static final class Installer {
        /**
         * Synchronized so concurrent calls create only one instance; when one already exists, the
         * Application argument is ignored.
         */
        public final synchronized void install(Application application) {
            FloatWindowCallbacks floatWindowCallbacks = instance;
            if (floatWindowCallbacks == null) {
                instance = new FloatWindowCallbacks(application);
            }
            Intrinsics.checkNotNull(instance);
        }
    }
}
