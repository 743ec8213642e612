/*
 * Ends a room action for a RoomBaseFragment, whatever code the voice room reports. It logs the
 * code and message, asks the view model to exit the fragment's current room, and stores the
 * event's room id paired with the captured string in pendingEnterRoom. It then finishes the host
 * activity if the fragment is attached.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class FragmentEnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final StartRoomEvent roomEvent;
    public final String roomId;

    public FragmentEnterRoomCallback(RoomBaseFragment roomBaseFragment, StartRoomEvent startRoomEvent, String str) {
        this.fragment = roomBaseFragment;
        this.roomEvent = startRoomEvent;
        this.roomId = str;
    }

    @Override
    public final void onCallback(int i, String str) {
        RoomBaseFragment roomBaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
        StartRoomEvent startRoomEvent = this.roomEvent;
        Intrinsics.checkNotNullParameter(startRoomEvent, "$roomEvent");
        String str2 = this.roomId;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        LogUtils.e(i, str);

        // The exit uses the fragment's own room id, while the pair keeps the event's room id, so
        // the two values can differ.
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        roomBaseFragment.pendingEnterRoom = new Pair<>(startRoomEvent.getRoomId(), str2);

        Activity activity = roomBaseFragment.getActivity();

        if (activity != null) {
            activity.finish();
            return;
        }
    }
}
