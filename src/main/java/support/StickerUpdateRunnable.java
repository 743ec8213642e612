package support;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.ui.StickerView;

/** Puts a loaded sticker list into its StickerView (posted to the view's thread). */
public final class StickerUpdateRunnable implements Runnable {
    public final StickerView view;
    public final Stickers stickers;

    public StickerUpdateRunnable(StickerView view, Stickers stickers) {
        this.view = view;
        this.stickers = stickers;
    }

    @Override
    public final void run() {
        view.adapter.setList(stickers.getList());
    }
}
