/*
 * Finishes leaving a room once the voice-room exit call reports back. It logs the code and
 * message, exits the fragment's current room through its view model, saves the captured room id
 * with the string as pendingEnterRoom, and finishes the host activity when attached. The code is
 * not checked, so failure follows the same path.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class ExitRoomFragmentCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final String $it2;
    public final int $roomId;
    public final RoomBaseFragment this$0;

    public ExitRoomFragmentCallback(RoomBaseFragment roomBaseFragment, int roomId, String it2) {
        this.this$0 = roomBaseFragment;
        this.$roomId = roomId;
        this.$it2 = it2;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomBaseFragment roomBaseFragment = this.this$0;
        int roomId = this.$roomId;
        String it2 = this.$it2;
        LogUtils.e(code, message);
        // The view model leaves the fragment's own room id, while the captured roomId goes into
        // the pending pair.
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        roomBaseFragment.pendingEnterRoom = new Pair<>(Integer.valueOf(roomId), it2);
        Activity activity = roomBaseFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
