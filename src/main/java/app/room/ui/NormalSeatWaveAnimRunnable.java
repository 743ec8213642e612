/*
 * Loads the SVGA wave animation of a decoration item into the holder's AvatarView when run; a null
 * item loads an empty path instead. Holder and item are fixed at construction, so the run draws
 * into whichever seat the holder shows at that moment.
 */
package app.room.ui;

import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.internal.Intrinsics;

public final class NormalSeatWaveAnimRunnable implements Runnable {
    public final DecorationBean.DecorationBeanItem item;
    public final NormalSeatAdapter.SeatViewHolder viewHolder;

    public NormalSeatWaveAnimRunnable(DecorationBean.DecorationBeanItem decorationBeanItem, NormalSeatAdapter.SeatViewHolder seatViewHolder) {
        this.item = decorationBeanItem;
        this.viewHolder = seatViewHolder;
    }

    @Override
    public final void run() {
        NormalSeatAdapter.SeatViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DecorationBean.DecorationBeanItem decorationBeanItem = this.item;
        String str = decorationBeanItem != null ? decorationBeanItem.getAnimation_path() : "";
        holder.avatarView.loadSvgaWave(str);
    }
}
