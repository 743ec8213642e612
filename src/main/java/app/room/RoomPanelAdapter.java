/*
 * Links a flying-text animation to a gift display task: when the animation ends, finish is called
 * on the task, and the start notification does nothing.
 */
package app.room;

import com.star.cosmo.room.view.FlyingTextAnimator;

public final class RoomPanelAdapter implements FlyingTextAnimator.FlyingTextCallback {
    public final GiftDisplayTask presenter;

    public RoomPanelAdapter(GiftDisplayTask giftDisplayTask) {
        this.presenter = giftDisplayTask;
    }

    @Override
    public final void onEnd() {
        this.presenter.finish();
    }

    @Override
    public final void onStart() {
    }
}
