package avataranim;

import android.view.View;
import android.widget.ImageView;

import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;
import com.star.cosmo.room.view.avatar.AvatarLiveView;

import coil.Coil;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

/**
 * Shows a room message's GIF sticker on a seat avatar (a seat's AvatarLiveView or the big-head
 * AvatarLiveCenterView) for 3 s, as AvatarView.showGifSticker does; a newer sticker restarts the
 * 3 s window. Post it to the main thread.
 */
public final class SeatEnterAnimTask implements Runnable {
    public final View view;
    public final String url;

    public SeatEnterAnimTask(View view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        ImageView sticker;
        if (view instanceof AvatarLiveView) {
            sticker = ((AvatarLiveView) view).getIvSticker();
        } else if (view instanceof AvatarLiveCenterView) {
            sticker = ((AvatarLiveCenterView) view).getIvSticker();
        } else {
            return;
        }
        Coil.imageLoader(sticker.getContext())
                .enqueue(new ImageRequest.Builder(sticker.getContext()).data(url).target(sticker).build());
        sticker.setVisibility(View.VISIBLE);
        Object pending = sticker.getTag(R.id.iv_sticker);
        if (pending instanceof Runnable) {
            sticker.removeCallbacks((Runnable) pending);
        }
        Runnable hide = () -> sticker.setVisibility(View.GONE);
        sticker.setTag(R.id.iv_sticker, hide);
        sticker.postDelayed(hide, 3000L);
    }
}
