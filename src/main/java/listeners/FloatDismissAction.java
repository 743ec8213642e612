package listeners;

import android.view.View;

import app.room.RoomManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.xtoast.XToast;

/**
 * Tap on the floating room window: opens the room again (the room screen's start then takes the
 * float windows down).
 */
public final class FloatDismissAction implements XToast.OnClickListener<View> {
    @Override
    public void onClick(XToast<?> toast, View view) {
        ARouter.getInstance().build("/module_room/RoomCommonActivity")
                .withInt("extraRoomId", RoomManager.getInstance().getRoomInfo().getRoom_id())
                .navigation();
    }
}
