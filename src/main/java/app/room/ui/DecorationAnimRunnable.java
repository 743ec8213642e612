/*
 * Runnable that loads a decoration's wave animation into the avatar of a PaipaiSeatViewHolder when
 * run, e.g. after being posted to the main looper.
 */
package app.room.ui;

import com.star.cosmo.room.bean.DecorationBean;

public final class DecorationAnimRunnable implements Runnable {
    public final DecorationBean.DecorationBeanItem item;
    public final PaipaiSeatAdapter.PaipaiSeatViewHolder callback;

    public DecorationAnimRunnable(DecorationBean.DecorationBeanItem item, PaipaiSeatAdapter.PaipaiSeatViewHolder callback) {
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null item passes an empty path to loadWaveSvga rather than null.
        String path = item != null ? item.getAnimation_path() : "";
        callback.avatar.loadWaveSvga(path);
    }
}
