/*
 * A one-argument callback that receives a seat decoration item, possibly null, and logs it as
 * JSON. It then hands the item and the seat holder to NormalSeatWaveAnimRunnable on the main
 * thread. It mirrors DecorationItemHandler except for the runnable it posts.
 */
package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;

public final class DecorationItemCallback extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final NormalSeatAdapter.SeatViewHolder holder;

    public DecorationItemCallback(NormalSeatAdapter.SeatViewHolder seatViewHolder) {
        super(1);
        this.holder = seatViewHolder;
    }

    @Override
    public final Unit invoke(DecorationBean.DecorationBeanItem o) {
        DecorationBean.DecorationBeanItem item = o;
        LogUtils.a(item != null ? MainKt.toJson(item) : null);
        // Posting defers the work until after invoke returns, even when invoke already runs on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(new NormalSeatWaveAnimRunnable(item, this.holder));
        return Unit.INSTANCE;
    }
}
