/*
 * Runnable that shows a gift sticker on a seat's avatar view, posted to the main looper by
 * SeatFragment.
 */
package app.weldarix;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarView;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarUpdater implements Runnable {
    public final View view;
    public final String url;

    public AvatarUpdater(View viewIn, String urlIn) {
        view = viewIn;
        url = urlIn;
    }

    @Override
    public final void run() {
        int i = SeatFragment.NO_INDEX;

        View it = view;
        Intrinsics.checkNotNullParameter(it, "$it");
        String it2 = url;
        Intrinsics.checkNotNullParameter(it2, "$url");
        ((AvatarView) it).showGifSticker(it2);
    }
}
