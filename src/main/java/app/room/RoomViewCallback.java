/*
 * Animator listener that finishes its GiftNoticeTask when the animation ends; the start event is
 * ignored.
 */
package app.room;

import com.star.cosmo.room.view.RoomViewAnimator;

public final class RoomViewCallback implements RoomViewAnimator.Listener {
    public final GiftNoticeTask owner;

    public RoomViewCallback(GiftNoticeTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onEnd() {
        owner.finish();
    }
}
