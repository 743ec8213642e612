/*
 * A one-argument Kotlin function that receives a decoration item, which may be null, and logs it
 * as JSON. It then sets the avatar frame of the stored seat holder from the item's animation path,
 * doing this on the main thread.
 */
package app.room.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import com.star.cosmo.room.view.avatar.AvatarPkView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserMallSuccessCallback extends Lambda implements Function1 {
    public final PkSeatAdapter.SeatHolder holder;

    public UserMallSuccessCallback(PkSeatAdapter.SeatHolder seatHolder) {
        super(1);
        // The holder is kept so the posted work can reach its avatarView later.
        this.holder = seatHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        LogUtils.a(decorationBeanItem != null ? MainKt.toJson(decorationBeanItem) : null);
        // The frame is set through a main-looper Handler so the view is touched only on the UI
        // thread. A null item sets an empty frame URL.
        new Handler(Looper.getMainLooper()).post(() -> { AvatarPkView avatarView = this.holder.avatarView; avatarView.getAvatarFrameView().setFrameUrl(decorationBeanItem != null ? decorationBeanItem.getAnimation_path() : ""); });
        return Unit.INSTANCE;
    }
}
