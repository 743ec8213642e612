/*
 * Voice-room action callback that runs once the voice room reports its exit. It logs the code and
 * message and asks the view model to exit the room by the host's room id. It then records the seat
 * index and name as the host's pendingRoom pair and finishes the host's activity if there is one.
 * ExitRoomLambda creates it with a non-empty name.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ExitRoomCallback3 implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseActivity roomFragment;
    public final int seatIndex;
    public final String seatName;

    public ExitRoomCallback3(RoomBaseActivity fragment, int seatIndex, String seatName) {
        this.roomFragment = fragment;
        this.seatIndex = seatIndex;
        this.seatName = seatName;
    }

    @Override
    public final void onCallback(int code, String msg) {
        RoomBaseActivity host = this.roomFragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        String name = this.seatName;
        Intrinsics.checkNotNullParameter(name, "$it2");
        // Nothing branches on the code, so every step below runs for success and failure alike.
        LogUtils.e(code, msg);
        RoomBaseViewModel viewModel = host.getViewModel();
        int roomId = host.getRoomId();
        viewModel.exitRoom(roomId);
        // The pending pair is stored before the activity is finished.
        host.pendingRoom = new Pair<>(this.seatIndex, name);
        Activity activity = host.getActivity();
        // With no activity attached, only the room exit and the pending pair take effect.
        if (activity != null) {
            activity.finish();
        }
    }
}
