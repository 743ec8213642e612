/*
 * Kotlin Function1 callback that takes a decoration item and logs it as JSON. It then posts work
 * to the main looper. That work stores the item's animation path as the seat avatar's waveUrl,
 * loads that SVGA into the avatar's wave view and leaves that view hidden.
 */
package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.ktx.SvgaViewKt;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationPostAction extends Lambda<Unit> implements Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final SeatAdapter.SeatViewHolder $callback;

    public DecorationPostAction(SeatAdapter.SeatViewHolder viewHolder) {
        // The 1 passed to Lambda is the function's arity and matches invoke's single parameter.
        super(1);
        this.$callback = viewHolder;
    }

    @Override
    public final Unit invoke(DecorationBean.DecorationBeanItem decorationBeanItem) {
        LogUtils.a(decorationBeanItem != null ? MainKt.toJson(decorationBeanItem) : null);
        // Posting to the main looper lets invoke run on any thread while the view updates happen
        // on the UI thread; a null item yields an empty URL.
        new Handler(Looper.getMainLooper()).post(() -> { String url = decorationBeanItem != null ? decorationBeanItem.getAnimation_path() : ""; com.star.cosmo.room.view.avatar.AvatarLiveView avatar = $callback.getAvatar(); avatar.waveUrl = url; SvgaViewKt.loadSvga(url, avatar.getSvgaWave(), null, (Integer) null); views.ViewUtils.setVisible(avatar.getSvgaWave(), false); });
        return Unit.INSTANCE;
    }
}
