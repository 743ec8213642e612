/*
 * Takes a chosen room id and shows a toast when it equals the fragment's current room id.
 * Otherwise it starts entering that room through EnterRoomHelper, using the fragment's activity.
 * The helper receives an ExitRoomActivityLambda built from the fragment, the stored seat index and
 * the room id. Given a non-empty string, that lambda exits the current room.
 */
package room.roombase.coroutines;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.Unit;
import app.room2.EnterRoomHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;

public final class SeatSwitchActivityAction extends Lambda implements Function1 {
    public final PaipaiRoomFragment roomActivity;
    public final int seatIndex;

    public SeatSwitchActivityAction(PaipaiRoomFragment paipaiRoomFragment, int seatIndex) {
        super(1);
        this.roomActivity = paipaiRoomFragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        PaipaiRoomFragment paipaiRoomFragment;
        int intValue = ((Number) obj).intValue();
        if (this.roomActivity.getRoomId() == intValue) {
            ToastUtils.show("你已在房间中");
        } else {
            paipaiRoomFragment = this.roomActivity;
            // requireActivity throws when the fragment has no activity, so this path needs an
            // attached fragment.
            FragmentActivity requireActivity = paipaiRoomFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            EnterRoomHelper.Companion.getInstance().startEnterRoom(requireActivity, intValue, new ExitRoomActivityLambda(paipaiRoomFragment, this.seatIndex, intValue));
        }
        return Unit.INSTANCE;
    }
}
