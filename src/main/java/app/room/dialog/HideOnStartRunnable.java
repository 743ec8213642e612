/*
 * Hides a cover image and an animation view when run; AnimPlayListener posts it to the main looper
 * as soon as playback starts.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;

import views.ViewUtils;

public final class HideOnStartRunnable implements Runnable {
    public final ImageView cover;
    public final AnimView fallbackView;

    public HideOnStartRunnable(ImageView imageView, AnimView animView) {
        this.cover = imageView;
        this.fallbackView = animView;
    }

    @Override
    public final void run() {
        ViewUtils.setVisible(this.cover, false);
        ViewUtils.setVisible(this.fallbackView, false);
    }
}
