/*
 * Kotlin Function1 callback that logs a decoration item as JSON. It then, on the main looper,
 * loads the item's animation path as the wave animation of a PaipaiSeatViewHolder's avatar.
 */
package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationPostAction2 extends Lambda<Unit> implements Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final PaipaiSeatAdapter.PaipaiSeatViewHolder $callback;

    public DecorationPostAction2(PaipaiSeatAdapter.PaipaiSeatViewHolder paipaiSeatViewHolder) {
        super(1);
        this.$callback = paipaiSeatViewHolder;
    }

    @Override
    public final Unit invoke(DecorationBean.DecorationBeanItem decorationBeanItem) {
        LogUtils.a(decorationBeanItem != null ? MainKt.toJson(decorationBeanItem) : null);
        // The posted lambda captures the item, so the path is read only when the main thread runs
        // it; a null item gives an empty path.
        new Handler(Looper.getMainLooper()).post(() -> { AvatarPaipaiView avatar = $callback.avatar; avatar.loadWaveSvga(decorationBeanItem != null ? decorationBeanItem.getAnimation_path() : ""); });
        return Unit.INSTANCE;
    }
}
