/*
 * A one-argument callback that logs a seat decoration item, or null, and posts an
 * AnimationFrameRunnable for it to the main thread. There the item's animation path becomes the
 * frame of the seat avatar.
 */
package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;

public final class DecorationItemHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final NormalSeatAdapter.SeatViewHolder holder;

    public DecorationItemHandler(NormalSeatAdapter.SeatViewHolder seatViewHolder) {
        super(1);
        this.holder = seatViewHolder;
    }

    @Override
    public final Unit invoke(DecorationBean.DecorationBeanItem o) {
        DecorationBean.DecorationBeanItem item = o;
        // A null item is logged as null rather than serialized, and it is still forwarded to the
        // runnable.
        LogUtils.a(item != null ? MainKt.toJson(item) : null);
        new Handler(Looper.getMainLooper()).post(new AnimationFrameRunnable(item, this.holder));
        return Unit.INSTANCE;
    }
}
