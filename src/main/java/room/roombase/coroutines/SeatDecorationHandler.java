/*
 * When the activity's avatarListener is set, posts to the main thread a Coil request that loads
 * the decoration item's animation path into the head view's frame ImageView. It returns Unit
 * either way.
 */
package room.roombase.coroutines;

import android.os.Handler;
import android.os.Looper;

import coil.request.ImageRequest;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeatDecorationHandler extends Lambda implements Function1 {

    public final RoomBaseActivity fragment;

    public SeatDecorationHandler(RoomBaseActivity roomBaseActivity) {
        super(1);
        this.fragment = roomBaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        RoomBaseActivity roomBaseActivity = this.fragment;
        if (roomBaseActivity.avatarListener != null) {
            // The resumed check runs when the task executes, so a pause in between skips the load.
            // A null item requests an empty path. Coil's enqueue loads asynchronously and then
            // sets the image on the frame target.
            new Handler(Looper.getMainLooper()).post(() -> { if (roomBaseActivity.isResumed()) { android.widget.ImageView frame = roomBaseActivity.getMBinding().imgHead.getIvFrame(); coil.Coil.imageLoader(frame.getContext()).enqueue(new ImageRequest.Builder(frame.getContext()).data(decorationBeanItem != null ? decorationBeanItem.getAnimation_path() : "").target(frame).build()); } });
        }
        return Unit.INSTANCE;
    }
}
