package app.room.ui;

import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted to the main thread to load the decoration's animation path as the avatar's SVGA wave.
 */
public final class DecorationAnimRunnable2 implements Runnable {
    public final DecorationBean.DecorationBeanItem item;
    public final SeatAdapter3.SeatViewHolder viewHolder;

    public DecorationAnimRunnable2(DecorationBean.DecorationBeanItem decorationBeanItem, SeatAdapter3.SeatViewHolder seatViewHolder) {
        this.item = decorationBeanItem;
        this.viewHolder = seatViewHolder;
    }

    @Override
    public final void run() {
        SeatAdapter3.SeatViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DecorationBean.DecorationBeanItem decorationBeanItem = this.item;
        // A null item loads an empty path.
        String str = decorationBeanItem != null ? decorationBeanItem.getAnimation_path() : "";
        holder.avatarView.loadSvgaWave(str);
    }
}
