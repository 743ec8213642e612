package listeners;

import android.view.View;

import app.lifecycle.FloatWindowCallbacks;
import app.lifecycle.LogoutSuccessHandler;
import app.room2.EnterRoomHelper;

import com.hjq.xtoast.XToast;

/**
 * Close button of the floating room window: leaves the room (as an owner of a live room only when
 * EnterRoomHelper allows it); once the exit reports success, LogoutSuccessHandler takes the float
 * windows down, as entering a room does.
 */
public final class FloatCloseListener implements XToast.OnClickListener<View> {
    public final FloatWindowCallbacks callbacks;

    public FloatCloseListener(FloatWindowCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(XToast<?> toast, View view) {
        EnterRoomHelper.Companion.getInstance().exitLastRoom(LogoutSuccessHandler.instance, false);
    }
}
