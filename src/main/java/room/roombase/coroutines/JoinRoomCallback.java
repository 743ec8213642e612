/*
 * Handles the voice-room callback on the way to another room. It logs the code and message, then
 * makes the activity's view model exit the activity's current room. It stores the target room's id
 * with the captured string as pendingRoom and finishes the activity from getActivity when that is
 * not null. The callback code does not change these steps.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class JoinRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final String $it2;
    public final PartyListBean.Room $room;
    public final RoomBaseActivity this$0;

    public JoinRoomCallback(RoomBaseActivity roomBaseActivity, PartyListBean.Room room, String it2) {
        this.this$0 = roomBaseActivity;
        this.$room = room;
        this.$it2 = it2;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomBaseActivity roomBaseActivity = this.this$0;
        PartyListBean.Room room = this.$room;
        String it2 = this.$it2;
        LogUtils.e(code, message);
        roomBaseActivity.getViewModel().exitRoom(roomBaseActivity.getRoomId());
        roomBaseActivity.pendingRoom = new Pair<>(Integer.valueOf(room.getRoom_id()), it2);
        Activity activity = roomBaseActivity.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
