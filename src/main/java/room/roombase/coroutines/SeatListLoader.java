/*
 * A Runnable bound to one PaipaiRoomFragment. When run, it reads the seat adapter's item count.
 * Only when that count is zero or below does it log an error and ask the TRTC room for seat info,
 * using the room id as text, with EmptySeatListCallback receiving the result.
 */
package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.jvm.internal.Intrinsics;

// Reloads the seat list when the adapter is still empty.
public final class SeatListLoader implements Runnable {
    public final PaipaiRoomFragment fragment;

    public SeatListLoader(PaipaiRoomFragment paipaiRoomFragment) {
        this.fragment = paipaiRoomFragment;
    }

    @Override
    public final void run() {
        int i = PaipaiRoomFragment.ZERO;

        PaipaiRoomFragment paipaiRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paipaiRoomFragment, "this$0");

        if (paipaiRoomFragment.seatAdapter.getItemCount() <= 0) {
            LogUtils.e("seat list is empty");
            paipaiRoomFragment.getTrtcRoom().getSeatInfoList(String.valueOf(paipaiRoomFragment.getRoomId()), new EmptySeatListCallback());
        }
    }
}
