/*
 * Function that takes a target room id and either shows an already-in-room toast or starts
 * entering that room through the shared EnterRoomHelper. The room id captured at construction is
 * carried along to the exit action.
 */
package room.roombase.coroutines;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import app.room2.EnterRoomHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;

public final class JoinRoomAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final RoomBaseActivity roomFragment;
    /**
     * Captured at construction, for example the p5 value from MiddleAnimationFunction. The entry
     * check does not use it; it is only handed to ExitRoomAction.
     */
    public final int roomId;

    public JoinRoomAction(RoomBaseActivity roomBaseActivity, int roomId) {
        super(1);
        this.roomFragment = roomBaseActivity;
        this.roomId = roomId;
    }

    @Override
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final int targetRoomId) {
        // Compares the holder's current room id with the argument, not with the captured roomId.
        // When they match, it stops after the toast.
        if (this.roomFragment.getRoomId() == targetRoomId) {
            ToastUtils.show("你已在房间中");
            return;
        }
        FragmentActivity requireActivity = this.roomFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The ExitRoomAction gets both the captured and the target room ids and is passed as the
        // entry helper's last argument.
        EnterRoomHelper.Companion.getInstance().startEnterRoom(requireActivity, targetRoomId, new ExitRoomAction(this.roomFragment, this.roomId, targetRoomId));
    }
}
