package room.roombase.coroutines;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

import java.util.List;

import app.room.RoomManager;
import app.room.UserCardOpener;
import app.user.UserDataManager;
import app.util.ViewModelLaunchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a Paipai seat row (PaipaiSeatAdapter.onSeatClick), handled as the host seat's tap is
 * (DialogClickListener kind 5) for that seat. The host seat is seat 0, so row position p is seat
 * p + 1.
 */
public final class SeatClickAction extends Lambda<Unit> implements Function2<SeatBean, Integer, Unit> {
    public final PaipaiRoomFragment fragment;

    public SeatClickAction(PaipaiRoomFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SeatBean seat, Integer position) {
        int index = position.intValue() + 1;
        RoomManager.Companion companion = RoomManager.Companion;
        String userId = seat.getUserId();
        // An occupied seat: the own seat opens the seat actions, the owner and admins get the
        // manage dialog, and others see that user's card.
        if (userId != null && userId.length() != 0) {
            if (String.valueOf(RoomManager.getSelfUserId()).equals(userId)) {
                fragment.showInviteDialog(index);
            } else if (!companion.getInstance().isSelfOwner() && !companion.getInstance().inRoom) {
                if (kotlin.text.StringsKt.toIntOrNull(userId) != null) {
                    List list = kotlin.collections.CollectionsKt.listOf(userId);
                    UserDataManager.Companion.getInstance().getBatchUsersData(list, new UserCardOpener(userId), false);
                }
            } else {
                fragment.showSeatUserDialog(seat);
            }
            return Unit.INSTANCE;
        }
        // An empty seat: a user already seated applies to hold it (when the room requires it and
        // they are not an admin) or moves there; anyone else takes it.
        if (companion.getInstance().isSelfOnSeat()) {
            if (fragment.getViewModel().needApplyForSeat() && !companion.getInstance().inRoom) {
                RoomBaseViewModel model = fragment.getViewModel();
                int roomId = fragment.getRoomId();
                ViewModelLaunchKt.launch(model, (s, c) -> HoldSeatRoutineKt.holdSeatRoutine(model, roomId, index, c));
            } else {
                fragment.getTrtcRoom().moveSeat(index, new RoomRefreshCallback(fragment, index));
            }
        } else {
            fragment.enterSeat2(index);
        }
        return Unit.INSTANCE;
    }
}
