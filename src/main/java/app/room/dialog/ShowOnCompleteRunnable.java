/*
 * Restores views after an animation finishes. AnimPlayListener posts it to the main looper on
 * completion, and the holder dialog's ruleId decides whether the fallback animation view or the
 * cover image is shown.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;

import views.ViewUtils;

public final class ShowOnCompleteRunnable implements Runnable {
    public final GameSingingDialog holder;
    public final ImageView view;
    public final AnimView fallbackView;

    public ShowOnCompleteRunnable(GameSingingDialog fragmentHolder, ImageView imageView, AnimView animView) {
        this.holder = fragmentHolder;
        this.view = imageView;
        this.fallbackView = animView;
    }

    @Override
    public final void run() {
        int zeroValue = GameSingingDialog.ZERO_VALUE;
        GameSingingDialog fragmentHolder = this.holder;
        ImageView imageView = this.view;
        // The cover is hidden first; for any rule other than 6, the next branch shows it again.
        ViewUtils.setVisible(imageView, false);
        // Rule 6 shows the animation view again; any other rule shows the cover.
        if (fragmentHolder.ruleId == 6) {
            ViewUtils.setVisible(this.fallbackView, true);
        } else {
            ViewUtils.setVisible(imageView, true);
        }
    }
}
