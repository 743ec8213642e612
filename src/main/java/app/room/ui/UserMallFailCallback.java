/*
 * A one-argument Kotlin function that receives a decoration item, which may be null. It logs the
 * item as JSON, then posts a UiRunnable carrying the item, 0 and the stored seat holder to the
 * main thread.
 */
package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserMallFailCallback extends Lambda implements Function1 {
    public final PkSeatAdapter.SeatHolder holder;

    public UserMallFailCallback(PkSeatAdapter.SeatHolder seatHolder) {
        // An arity of 1 matches the single argument that invoke takes.
        super(1);
        this.holder = seatHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // null is accepted. An argument of any other type throws ClassCastException.
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        LogUtils.a(decorationBeanItem != null ? MainKt.toJson(decorationBeanItem) : null);
        // Posting through a main-looper Handler makes the UI work run on the main thread,
        // whichever thread calls invoke.
        new Handler(Looper.getMainLooper()).post(new UiRunnable(decorationBeanItem, 0, this.holder));
        return Unit.INSTANCE;
    }
}
