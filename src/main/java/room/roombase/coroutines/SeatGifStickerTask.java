package room.roombase.coroutines;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

/**
 * Shows a gift sticker on one Paipai seat avatar; posted to the main looper (as AvatarUpdater is
 * for the party room's AvatarView).
 */
public final class SeatGifStickerTask implements Runnable {
    public final View view;
    public final String url;

    public SeatGifStickerTask(View view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        ((AvatarPaipaiView) view).showGifSticker(url);
    }
}
