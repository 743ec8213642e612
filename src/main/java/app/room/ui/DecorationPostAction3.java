/*
 * Kotlin Function1 callback that logs a decoration item as JSON. It then posts a
 * DecorationAnimRunnable to the main looper, and that runnable loads the item's wave animation
 * into the paipai seat avatar.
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

public final class DecorationPostAction3 extends Lambda<Unit> implements Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final PaipaiSeatAdapter.PaipaiSeatViewHolder $callback;

    public DecorationPostAction3(PaipaiSeatAdapter.PaipaiSeatViewHolder paipaiSeatViewHolder) {
        super(1);
        this.$callback = paipaiSeatViewHolder;
    }

    @Override
    public final Unit invoke(DecorationBean.DecorationBeanItem decorationBeanItem) {
        LogUtils.a(decorationBeanItem != null ? MainKt.toJson(decorationBeanItem) : null);
        // A new Handler on the main looper is made per call; the runnable carries the item and
        // holder, and maps a null item to an empty path.
        new Handler(Looper.getMainLooper()).post(new DecorationAnimRunnable(decorationBeanItem, $callback));
        return Unit.INSTANCE;
    }
}
