/*
 * Takes a decoration item and, when the activity has a seatListener, posts a task to the main
 * thread. That task sets the head view's wave URL and loads the same URL as an SVGA animation into
 * the head view's wave view.
 */
package room.roombase.coroutines;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.common.ktx.SvgaViewKt;

public final class DecorationUpdateHandler extends Lambda implements Function1 {

    public final RoomBaseActivity fragment;

    public DecorationUpdateHandler(RoomBaseActivity roomBaseActivity) {
        super(1);
        this.fragment = roomBaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        RoomBaseActivity roomBaseActivity = this.fragment;
        if (roomBaseActivity.seatListener != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The isResumed check runs when the task executes, not when it is posted, so a pause
            // in between skips the update. A null item yields an empty URL rather than a
            // NullPointerException.
            Runnable decorationUpdateTask = () -> { if (roomBaseActivity.isResumed()) { String url = decorationBeanItem != null ? decorationBeanItem.getAnimation_path() : ""; roomBaseActivity.getMBinding().imgHead.setWaveUrl(url); SvgaViewKt.loadSvga(url, roomBaseActivity.getMBinding().imgHead.getSvgaWave(), null, (Integer) null); } };
            handler.post(decorationUpdateTask);
        }
        return Unit.INSTANCE;
    }
}
