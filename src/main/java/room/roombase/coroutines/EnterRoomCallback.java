/*
 * Handles the reply to a room action on a PaipaiRoomFragment. It logs the code and message, asks
 * the view model to leave the fragment's current room, records the event's room id with the
 * captured string as pendingRoomEntry, and finishes the host activity if there is one. All three
 * values are captured at construction and read only when the callback fires.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class EnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PaipaiRoomFragment fragment;
    public final StartRoomEvent roomEvent;
    public final String roomId;

    public EnterRoomCallback(PaipaiRoomFragment paipaiRoomFragment, StartRoomEvent startRoomEvent, String str) {
        this.fragment = paipaiRoomFragment;
        this.roomEvent = startRoomEvent;
        this.roomId = str;
    }

    @Override
    public final void onCallback(int i, String str) {
        PaipaiRoomFragment paipaiRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paipaiRoomFragment, "this$0");
        StartRoomEvent startRoomEvent = this.roomEvent;
        Intrinsics.checkNotNullParameter(startRoomEvent, "$roomEvent");
        String str2 = this.roomId;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        // The code is logged but never tested, so the steps below run the same way for any code.
        LogUtils.e(i, str);
        paipaiRoomFragment.getViewModel().exitRoom(paipaiRoomFragment.getRoomId());
        paipaiRoomFragment.pendingRoomEntry = new Pair<>(startRoomEvent.getRoomId(), str2);
        Activity activity = paipaiRoomFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
