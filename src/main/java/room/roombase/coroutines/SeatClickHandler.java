/*
 * Decides what a tap on a seat does, given the seat and its position. A taken seat holding the
 * current user opens the self dialog. For another user's seat, the owner gets the seat-management
 * dialog. A non-owner with inRoom set gets that user's card when the user appears in the online
 * list, and the management dialog otherwise. Anyone else gets the card. An empty seat is refused
 * for the owner and otherwise entered, moved to, or held, depending on whether the user is seated
 * and on free seating.
 */
package room.roombase.coroutines;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.Unit;
import app.util.ViewModelLaunchKt;
import app.room.dialog.OnSeatManagerDialog;
import app.room.dialog.SelfDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.room.RoomManager;
import app.room.UserCardOpener;
import room.roombase.coroutines.EnterSeatCallback;
import toast.ToastUtils;
import app.user.UserDataManager;
import kotlin.collections.CollectionsKt;

public final class SeatClickHandler extends Lambda implements Function2 {
    public final RoomBaseActivity this$0;

    public SeatClickHandler(RoomBaseActivity roomBaseActivity) {
        super(2);
        this.this$0 = roomBaseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int targetUserId;
        SeatBean seat = (SeatBean) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(seat, "seatBean");
        final RoomBaseActivity roomBaseActivity = this.this$0;
        BottomSheetDialogFragment dialog = null;
        if (seat.isUsed()) {
            String userId = seat.getUserId();
            RoomManager.holder.getInstance();
            // The seat's user id is a string, so the self id is turned into text before comparing;
            // a null seat id never matches.
            if (Intrinsics.areEqual(userId, String.valueOf(RoomManager.getSelfUserId()))) {
                RoomInfoBean roomInfo = roomBaseActivity.getViewModel().roomInfo.getValue();
                // With no room info loaded yet, a tap on one's own seat does nothing.
                if (roomInfo != null) {
                    RoomManager manager = RoomManager.holder.getInstance();
                    dialog = new SelfDialog(roomInfo, manager.roomState.micState, intValue, new SeatActionHandler(roomBaseActivity, intValue));
                    dialog.show(roomBaseActivity.getParentFragmentManager(), dialog.getTag());
                }
            } else if (RoomManager.holder.getInstance().isSelfOwner() || RoomManager.holder.getInstance().inRoom) {
                // Owners skip the online lookup and go straight to the management dialog below.
                if (!RoomManager.holder.getInstance().isSelfOwner()) {
                    RoomBaseViewModel viewModel = roomBaseActivity.getViewModel();
                    String userId2 = seat.getUserId();
                    if (userId2 != null) {
                        targetUserId = Integer.parseInt(userId2);
                    } else {
                        targetUserId = 0;
                    }
                    // Look the seated user up among the online users.
                    List<OnlineUserBean.User> onlineUsers = viewModel.onlineUsers.getValue();
                    OnlineUserBean.User onlineUser = null;
                    if (onlineUsers != null && !onlineUsers.isEmpty()) {
                        for (OnlineUserBean.User candidate : onlineUsers) {
                            if (candidate.getUser_id() == targetUserId) {
                                onlineUser = candidate;
                                break;
                            }
                        }
                    }
                    // When the user is found online, only the card is requested and the method
                    // returns before the management dialog is considered. When the user is not
                    // found, the code falls through to that dialog.
                    if (onlineUser != null) {
                        UserDataManager.Companion userDataManager = UserDataManager.Companion;
                        String userIdText = String.valueOf(seat.getUserId());
                        // The card is requested only when the id text parses as an int;
                        // String.valueOf turns a null id into "null", which fails this check.
                        if (StringsKt.toIntOrNull(userIdText) != null) {
                            userDataManager.getInstance().getBatchUsersData(CollectionsKt.listOf(userIdText), new UserCardOpener(userIdText), false);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                }
                RoomInfoBean managedRoomInfo = roomBaseActivity.getViewModel().roomInfo.getValue();
                if (managedRoomInfo != null) {
                    String userId3 = seat.getUserId();
                    if (userId3 != null) {
                        SeatBean findSeatByUserId = roomBaseActivity.getViewModel().findSeatByUserId(Integer.parseInt(userId3));
                        boolean isUserOnline = roomBaseActivity.getViewModel().isUserOnline(Integer.parseInt(userId3));
                        int parseInt = Integer.parseInt(userId3);
                        int index = seat.getIndex();
                        // findSeatByUserId may return null, and then the seat is treated as not
                        // muted.
                        boolean seatMuted = findSeatByUserId != null && findSeatByUserId.isSeatMute();
                        dialog = new OnSeatManagerDialog(managedRoomInfo, parseInt, index, seat, isUserOnline, seatMuted, new SeatUserInfoAction(seat));
                    }
                    if (dialog != null) {
                        // Management dialogs use the child fragment manager, while the self dialog
                        // uses the parent one.
                        dialog.show(roomBaseActivity.getChildFragmentManager(), dialog.getTag());
                    }
                }
            } else {
                UserDataManager.Companion userDataManager = UserDataManager.Companion;
                String userIdText = String.valueOf(seat.getUserId());
                if (StringsKt.toIntOrNull(userIdText) != null) {
                    userDataManager.getInstance().getBatchUsersData(CollectionsKt.listOf(userIdText), new UserCardOpener(userIdText), false);
                }
                return Unit.INSTANCE;
            }
        } else {
            // On an empty seat, an owner only gets a toast and keeps their seat.
            if (RoomManager.holder.getInstance().isSelfOwner()) {
                ToastUtils.show("房主无法切换座位");
            } else if (!RoomManager.holder.getInstance().isSelfOnSeat()) {
                // When the user is not yet seated and the room does not use free seating, seat
                // position + 1 is entered directly. With free seating, the seat is claimed by
                // holdSeatRoutine in the view model's coroutine scope.
                if (!roomBaseActivity.getViewModel().isFreeSeatingType()) {
                    roomBaseActivity.getVoiceRoom().enterSeat(intValue + 1, new EnterSeatCallback());
                } else {
                    RoomBaseViewModel seatViewModel = roomBaseActivity.getViewModel();
                    ViewModelLaunchKt.launch(seatViewModel, (s, c) -> HoldSeatRoutineKt.holdSeatRoutine(seatViewModel, roomBaseActivity.getRoomId(), intValue + 1, c));
                }
            } else if (!roomBaseActivity.getViewModel().isFreeSeatingType()) {
                // An already seated user without free seating moves to position + 1, and
                // RoomReloadCallback gets that same seat number. With free seating, the same hold
                // routine runs as for a first seat.
                roomBaseActivity.getVoiceRoom().moveSeat(intValue + 1, new RoomReloadCallback(roomBaseActivity, intValue + 1));
            } else {
                RoomBaseViewModel seatViewModel = roomBaseActivity.getViewModel();
                ViewModelLaunchKt.launch(seatViewModel, (s, c) -> HoldSeatRoutineKt.holdSeatRoutine(seatViewModel, roomBaseActivity.getRoomId(), intValue + 1, c));
            }
        }
        return Unit.INSTANCE;
    }
}
