package listeners;

import android.view.View;

import app.lifecycle.FloatViewDismisser;
import app.lifecycle.FloatWindowCallbacks;
import app.room.RoomManager;
import app.room2.EnterRoomHelper;

import com.hjq.xtoast.XToast;

import util.TaskRunner;

/**
 * Close button of the floating room window: leaves the room (as an owner of a live room only when
 * EnterRoomHelper allows it) and takes the float windows down, as entering a room does.
 */
public final class FloatCloseListener implements XToast.OnClickListener<View> {
    public final FloatWindowCallbacks callbacks;

    public FloatCloseListener(FloatWindowCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(XToast<?> toast, View view) {
        EnterRoomHelper.Companion.getInstance().exitLastRoom(null, false);
        RoomManager.getInstance().resetRoomState();
        callbacks.application.unregisterActivityLifecycleCallbacks(callbacks);
        TaskRunner.execute(new FloatViewDismisser());
        callbacks.shownActivities.clear();
        FloatWindowCallbacks.instance = null;
    }
}
