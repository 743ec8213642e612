package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.internal.Intrinsics;
import app.util.ViewModelLaunchKt;

/**
 * Seat-move result handler: whatever the outcome, holds the stored seat (roomId is a seat index).
 */
public final class RoomRefreshCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PaipaiRoomFragment fragment;
    public final int roomId;

    public RoomRefreshCallback(PaipaiRoomFragment paipaiRoomFragment, int roomId) {
        this.fragment = paipaiRoomFragment;
        this.roomId = roomId;
    }

    @Override
    public final void onCallback(int code, String msg) {
        int mode = PaipaiRoomFragment.MODE;
        PaipaiRoomFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Result is only logged; the seat request runs on success and failure alike.
        LogUtils.e("RoomBaseFragment", code + " " + msg);
        RoomBaseViewModel model = fragment.getViewModel();
        // Uses the seat index given to the constructor.
        ViewModelLaunchKt.launch(model, (s, c) -> MoveSeatCoroutineKt.moveSeat(model, roomId, c));
    }
}
