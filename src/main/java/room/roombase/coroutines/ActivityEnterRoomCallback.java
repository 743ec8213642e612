/*
 * Runs when the TRTC voice room answers a request: whatever the code, it logs code and message,
 * asks the view model to exit the activity's current room, stores the start event's room id with
 * the tag as pendingRoom and finishes the activity if there is one.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import com.blankj.utilcode.util.LogUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityEnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseActivity fragment;
    public final StartRoomEvent roomEvent;
    public final String roomTag;

    public ActivityEnterRoomCallback(RoomBaseActivity roomBaseActivity, StartRoomEvent startRoomEvent, String str) {
        this.fragment = roomBaseActivity;
        this.roomEvent = startRoomEvent;
        this.roomTag = str;
    }

    @Override
    public final void onCallback(int code, String msg) {
        RoomBaseActivity roomBaseActivity = this.fragment;
        // Each check throws if the activity, the event or the tag is null, before any logging or
        // exit is done.
        Intrinsics.checkNotNullParameter(roomBaseActivity, "this$0");
        StartRoomEvent startRoomEvent = this.roomEvent;
        Intrinsics.checkNotNullParameter(startRoomEvent, "$roomEvent");
        String str2 = this.roomTag;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        LogUtils.e(code, msg);
        roomBaseActivity.getViewModel().exitRoom(roomBaseActivity.getRoomId());
        roomBaseActivity.pendingRoom = new Pair<>(startRoomEvent.getRoomId(), str2);
        Activity activity = roomBaseActivity.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
