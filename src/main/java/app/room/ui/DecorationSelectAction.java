/*
 * Kotlin Function1 callback that logs a decoration item as JSON. It then, on the main looper,
 * loads the item's animation path as an SVGA into the frame view of a seat holder's avatar.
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

public final class DecorationSelectAction extends Lambda<Unit> implements Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final SeatAdapter.SeatViewHolder $callback;

    public DecorationSelectAction(SeatAdapter.SeatViewHolder viewHolder) {
        super(1);
        this.$callback = viewHolder;
    }

    @Override
    public final Unit invoke(DecorationBean.DecorationBeanItem decorationBeanItem) {
        LogUtils.a(decorationBeanItem != null ? MainKt.toJson(decorationBeanItem) : null);
        // The target here is the avatar frame view, not the wave view used by
        // DecorationPostAction; a null item loads an empty path.
        new Handler(Looper.getMainLooper()).post(() -> com.star.cosmo.common.ktx.SvgaViewKt.loadSvga(decorationBeanItem != null ? decorationBeanItem.getAnimation_path() : "", $callback.getAvatar().getIvFrame(), null, (Integer) null));
        return Unit.INSTANCE;
    }
}
