/*
 * Voice-room action callback that logs the code and message, then launches work in the host's view
 * model. That work calls MoveSeatCoroutineKt.moveSeat with the seat index given to the
 * constructor. Nothing depends on the code, so the move starts on success and failure alike.
 */
package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.internal.Intrinsics;
import app.util.ViewModelLaunchKt;

public final class RoomReloadCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseActivity roomFragment;
    public final int seatIndex;

    public RoomReloadCallback(RoomBaseActivity roomFragment, int seatIndex) {
        this.roomFragment = roomFragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public final void onCallback(int code, String msg) {
        int flag = RoomBaseActivity.DEFAULT_FLAG;
        RoomBaseActivity host = this.roomFragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        LogUtils.e("RoomBaseFragment", code + " " + msg);

        RoomBaseViewModel viewModel = host.getViewModel();
        // The launch lambda passes its second argument on to moveSeat, so the coroutine lives in
        // the view model's launch helper.
        ViewModelLaunchKt.launch(viewModel,
                (s, c) -> MoveSeatCoroutineKt.moveSeat(viewModel, this.seatIndex, c));
    }
}
