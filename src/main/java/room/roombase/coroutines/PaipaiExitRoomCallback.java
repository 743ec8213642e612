/*
 * Result of the exit started by PaipaiExitRoomAction: for any code it logs code and message, has
 * the view model exit the fragment's current room, records the target room id with the tag as
 * pendingRoomEntry and finishes the host activity if attached.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PaipaiExitRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PaipaiRoomFragment fragment;
    public final int roomId;
    public final String roomTag;

    public PaipaiExitRoomCallback(PaipaiRoomFragment paipaiRoomFragment, int roomId, String str) {
        this.fragment = paipaiRoomFragment;
        this.roomId = roomId;
        this.roomTag = str;
    }

    @Override
    public final void onCallback(int code, String msg) {
        PaipaiRoomFragment paipaiRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paipaiRoomFragment, "this$0");
        String str2 = this.roomTag;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        LogUtils.e(code, msg);
        paipaiRoomFragment.getViewModel().exitRoom(paipaiRoomFragment.getRoomId());
        // Uses the id passed in at construction, not the fragment's getRoomId() used for the exit
        // above.
        paipaiRoomFragment.pendingRoomEntry = new Pair<>(roomId, str2);
        Activity activity = paipaiRoomFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
