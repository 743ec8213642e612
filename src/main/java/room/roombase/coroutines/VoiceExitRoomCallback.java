/*
 * Voice-room exit callback that, for any result code, logs it and asks the view model to exit the
 * fragment's current room. It then stores the captured room id and string on the fragment as
 * pendingEnterRoom and finishes the host activity.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceExitRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int roomId;
    public final String roomTag;

    public VoiceExitRoomCallback(RoomBaseFragment roomBaseFragment, int roomId, String str) {
        this.fragment = roomBaseFragment;
        this.roomId = roomId;
        this.roomTag = str;
    }

    @Override
    public final void onCallback(int code, String msg) {
        RoomBaseFragment roomBaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
        String str2 = this.roomTag;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        LogUtils.e(code, msg);
        // Uses the fragment's current room id, not the captured roomId; the captured one goes into
        // the pending pair.
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        // Set before finish, so the pair is already on the fragment while the activity shuts down.
        roomBaseFragment.pendingEnterRoom = new Pair<>(roomId, str2);
        Activity activity = roomBaseFragment.getActivity();
        // A fragment that is not attached has no activity, and then nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
