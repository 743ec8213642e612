/*
 * Completes an exit started on a RoomBaseActivity's voice room. It logs the reported code and
 * message, tells the view model to exit using the stored seatType, and saves the stored roomId and
 * string as the activity's pendingRoom. It then finishes the activity that getActivity returns,
 * when there is one.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ExitRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseActivity fragment;
    public final int seatType;
    public final int roomId;
    public final String userId;

    public ExitRoomCallback(RoomBaseActivity roomBaseActivity, int i, int i2, String str) {
        this.fragment = roomBaseActivity;
        this.seatType = i;
        this.roomId = i2;
        this.userId = str;
    }

    @Override
    public final void onCallback(int i, String str) {
        RoomBaseActivity roomBaseActivity = this.fragment;
        Intrinsics.checkNotNullParameter(roomBaseActivity, "this$0");
        String str2 = this.userId;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        LogUtils.e(i, str);

        roomBaseActivity.getViewModel().exitRoom(seatType);
        // pendingRoom is written before finish is called, so it is already set when the activity
        // closes.
        roomBaseActivity.pendingRoom = new Pair<>(roomId, str2);

        Activity activity = roomBaseActivity.getActivity();

        if (activity != null) {
            activity.finish();
            return;
        }
    }
}
