/*
 * Applies a decoration's animation path as the frame image of a seat's avatar.
 * DecorationItemHandler posts it to the main looper, so the view is changed on the main thread.
 * The item and holder are fixed at construction and read once per run.
 */
package app.room.ui;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.view.avatar.AvatarView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationFrameRunnable implements Runnable {
    public final DecorationBean.DecorationBeanItem item;
    public final NormalSeatAdapter.SeatViewHolder viewHolder;

    public AnimationFrameRunnable(DecorationBean.DecorationBeanItem decorationBeanItem, NormalSeatAdapter.SeatViewHolder seatViewHolder) {
        this.item = decorationBeanItem;
        this.viewHolder = seatViewHolder;
    }

    @Override
    public final void run() {
        String url;
        NormalSeatAdapter.SeatViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DecorationBean.DecorationBeanItem item = this.item;
        // A null item does not skip the update; the empty string is passed to setFrameUrl instead.
        if (item != null) {
            url = item.getAnimation_path();
        } else {
            url = "";
        }
        AvatarView avatarView = holder.avatarView;
        avatarView.getClass();
        Intrinsics.checkNotNullParameter(url, "url");
        avatarView.getAvatarFrameView().setFrameUrl(url);
    }
}
