/*
 * Voice-room action callback that logs the code and message, then launches work in the fragment's
 * view model. That work calls MoveSeatCoroutineKt.moveSeat with the stored seat index. The move is
 * started whatever code the callback receives.
 */
package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.internal.Intrinsics;
import app.util.ViewModelLaunchKt;

public final class RoomErrorCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int seatIndex;

    public RoomErrorCallback(RoomBaseFragment fragment, int seatIndex) {
        this.fragment = fragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public final void onCallback(int code, String msg) {
        int flag = RoomBaseFragment.NONE;
        RoomBaseFragment host = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        LogUtils.e("RoomBaseFragment", code + " " + msg);

        RoomBaseViewModel viewModel = host.getViewModel();
        // The lambda forwards its second argument to moveSeat as its final parameter, and the view
        // model, not the callback, owns the launched work.
        ViewModelLaunchKt.launch(viewModel,
                (s, c) -> MoveSeatCoroutineKt.moveSeat(viewModel, this.seatIndex, c));
    }
}
