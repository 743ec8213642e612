/*
 * Given a target room id, shows a toast when the fragment is already in that room. Otherwise it
 * starts entering the room through EnterRoomHelper, with the fragment's activity and an
 * ExitRoomFragmentLambda bound to the target id. When called with a non-empty string, that lambda
 * leaves the current room and records the pending entry.
 */
package room.roombase.coroutines;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import app.room2.EnterRoomHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;

public final class SeatSwitchFragmentAction extends Lambda implements Function1 {
    public final RoomBaseFragment roomFragment;

    public SeatSwitchFragmentAction(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.roomFragment = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RoomBaseFragment roomBaseFragment;
        int intValue = ((Number) obj).intValue();
        if (this.roomFragment.getRoomId() == intValue) {
            ToastUtils.show("你已在房间中");
        } else {
            roomBaseFragment = this.roomFragment;
            // requireActivity throws if the fragment is detached, so this call needs an attached
            // fragment.
            FragmentActivity requireActivity = roomBaseFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            EnterRoomHelper.Companion.getInstance().startEnterRoom(requireActivity, intValue, new ExitRoomFragmentLambda(roomBaseFragment, intValue));
        }
        return Unit.INSTANCE;
    }
}
