/*
 * Runs when the voice-room exit call reports back. It logs the code and message, then has the
 * fragment's view model exit the captured room. It stores the captured seat index and string as
 * the fragment's pendingRoomEntry and finishes the host activity. The code is only logged, so
 * success and failure take the same path.
 */
package room.roombase.coroutines;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class ExitRoomActivityCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final String $it2;
    public final int $roomId;
    public final int $seatIndex;
    public final PaipaiRoomFragment this$0;

    public ExitRoomActivityCallback(PaipaiRoomFragment paipaiRoomFragment, int roomId, int seatIndex, String it2) {
        this.this$0 = paipaiRoomFragment;
        this.$roomId = roomId;
        this.$seatIndex = seatIndex;
        this.$it2 = it2;
    }

    @Override
    public final void onCallback(int code, String message) {
        PaipaiRoomFragment paipaiRoomFragment = this.this$0;
        int roomId = this.$roomId;
        int seatIndex = this.$seatIndex;
        String it2 = this.$it2;
        LogUtils.e(code, message);
        paipaiRoomFragment.getViewModel().exitRoom(roomId);
        paipaiRoomFragment.pendingRoomEntry = new Pair<>(Integer.valueOf(seatIndex), it2);
        Activity activity = paipaiRoomFragment.getActivity();
        // getActivity returns null once the fragment is detached; in that case nothing is
        // finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
