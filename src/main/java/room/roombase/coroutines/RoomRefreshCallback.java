package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.internal.Intrinsics;
import app.util.ViewModelLaunchKt;

/**
 * Result handler that reloads room data for the stored room id whatever the outcome.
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
        // Result is only logged; the refresh runs on success and failure alike.
        LogUtils.e("RoomBaseFragment", code + " " + msg);
        RoomBaseViewModel model = fragment.getViewModel();
        // Uses the constructor's roomId, not the fragment's current one.
        ViewModelLaunchKt.launch(model, new RefreshRoomRequest(model, roomId, null));
    }
}
