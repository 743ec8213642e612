package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.c_2;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import xl.n_2;

/**
 * Callback that logs the received decoration item and posts the SVGA wave update for the holder to
 * the main thread.
 */
public final class DecorationItemCallback extends lm.l_2 implements km.l_2 {
    public final SeatAdapter3.SeatViewHolder holder;

    public DecorationItemCallback(SeatAdapter3.SeatViewHolder seatViewHolder) {
        super(1);
        this.holder = seatViewHolder;
    }

    @Override
    public final Object invoke(Object o) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) o;
        c_2.a(item != null ? MainKt.toJson(item) : null);
        // Posting keeps the view update on the UI thread even if this callback runs elsewhere.
        new Handler(Looper.getMainLooper()).post(new DecorationAnimRunnable2(item, this.holder));
        return n_2.a;
    }
}
