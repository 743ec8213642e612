/*
 * One-argument function that takes a decoration item from its caller. When the fragment's
 * seatMallCallback is set, it posts an AvatarPaipaiAnimTask for that item to the main thread. It
 * always returns Unit.
 */
package room.roombase.coroutines;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AvatarFrameUpdateAction extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public AvatarFrameUpdateAction(PaipaiRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) value;
        PaipaiRoomFragment host = this.fragment;
        // Without seatMallCallback the item is dropped and nothing is posted.
        if (host.seatMallCallback != null) {
            // A Handler on the main looper makes the view work run on the UI thread, whatever
            // thread invoke runs on.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new AvatarPaipaiAnimTask(host, item));
        }
        return Unit.INSTANCE;
    }
}
