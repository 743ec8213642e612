/*
 * One-argument function that takes a decoration item. When the fragment's userMallCallback is set,
 * it posts an AvatarAnimationTask for that item onto the main looper. It returns Unit in every
 * case.
 */
package room.roombase.coroutines;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DecorationUpdateAction extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public DecorationUpdateAction(PaipaiRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) value;
        PaipaiRoomFragment host = this.fragment;
        // With userMallCallback null the item is ignored and no task is posted.
        if (host.userMallCallback != null) {
            // Posting through a main-looper Handler keeps the avatar update on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new AvatarAnimationTask(host, item));
        }
        return Unit.INSTANCE;
    }
}
