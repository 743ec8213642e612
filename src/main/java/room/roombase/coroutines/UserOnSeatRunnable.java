/*
 * Runnable that checks RoomManager for whether the current user is on a seat; if so it logs that
 * and calls becomeAnchor, and otherwise it does nothing.
 */
package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;

import app.room.RoomManager;

public final class UserOnSeatRunnable implements Runnable {
    @Override
    public final void run() {
        int flag = 0;
        if (RoomManager.holder.getInstance().isSelfOnSeat()) {
            LogUtils.a("userOnSeat");
            RoomManager.holder.getInstance().becomeAnchor();
        }
    }
}
