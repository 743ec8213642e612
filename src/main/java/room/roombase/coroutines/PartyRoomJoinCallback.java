/*
 * Completion callback for a voice-room action started from the party room fragment. Whatever the
 * error code, it logs the code and message and asks the view model to exit the current room. It
 * then stores the target room id and code as the fragment's pendingRoomEntry and finishes the host
 * activity.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PartyRoomJoinCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final PaipaiRoomFragment fragment;
    public final PartyListBean.Room room;
    public final String code;

    public PartyRoomJoinCallback(PaipaiRoomFragment fragment, PartyListBean.Room room, String code) {
        this.fragment = fragment;
        this.room = room;
        this.code = code;
    }

    @Override
    public final void onCallback(int errorCode, String str) {
        PaipaiRoomFragment fragment = this.fragment;
        // These checks on the captured values throw before any step runs if one of them is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PartyListBean.Room room = this.room;
        Intrinsics.checkNotNullParameter(room, "$room");
        String code = this.code;
        Intrinsics.checkNotNullParameter(code, "$it2");
        LogUtils.e(errorCode, str);
        fragment.getViewModel().exitRoom(fragment.getRoomId());
        // The pending pair is recorded before finish is called, so it is already set when the
        // activity starts closing.
        fragment.pendingRoomEntry = new Pair<>(room.getRoom_id(), code);
        Activity activity = fragment.getActivity();
        // A detached fragment returns no activity; in that case nothing is finished, but the exit
        // and the pending entry still take effect.
        if (activity != null) {
            activity.finish();
        }
    }
}
