/*
 * Handles seat clicks for a RoomBaseFragment by clickType. 0 is a seat tap, 1 shows a loading
 * dialog and launches a PK start, and any other value does nothing. A taken seat opens SelfDialog
 * for the user's own seat, a user card when the user is neither owner nor inRoom, and otherwise a
 * manager dialog. An empty seat either shows an owner toast or goes to onSeatTapped.
 */
package room.roombase.coroutines;

import app.room.dialog.OnSeatManagerDialog;
import app.room.dialog.SelfDialog;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.WeldaRixViewModel;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ViewModelLaunchKt;
import app.room.RoomManager;
import app.user.UserDataManager;
import app.room.UserCardOpener;
import toast.ToastUtils;

public final class SeatClickListener implements WeldaRixViewModel.SeatClickCallback {
    public final RoomBaseFragment fragment;

    public SeatClickListener(RoomBaseFragment roomBaseFragment) {
        this.fragment = roomBaseFragment;
    }

    @Override
    public final void onSeatClick(SeatBean seatBean, Integer num, int clickType) {
        // Stays null unless the manager-dialog branch builds one, so the later null check skips
        // showing when the seat's userId is null.
        OnSeatManagerDialog managerDialog = null;
        RoomBaseFragment fragment = this.fragment;
        if (clickType != 0) {
            if (clickType == 1) {
                // The loading handle is stored on the fragment as mPkLoading before it is shown,
                // so it can be reached through the fragment after this method returns.
                LoadingWeakReference reference = LoadingViewKt.loadingDialog(fragment, "开始PK中...");
                Intrinsics.checkNotNullParameter(reference, "<set-?>");
                fragment.mPkLoading = reference;
                reference.show();
                RoomBaseViewModel model = fragment.getViewModel();
                int roomId = fragment.getRoomId();
                // The PK start runs in the view model's scope.
                ViewModelLaunchKt.launch(model, (scope, continuation) -> StartPkCoroutineKt.startPk(model, roomId, continuation));
            }
        } else {
            // A seat tap needs both the seat and its index; checkNotNull throws if either is null.
            Intrinsics.checkNotNull(seatBean);
            Intrinsics.checkNotNull(num);
            int intValue = num;
            boolean used = seatBean.isUsed();
            RoomManager.Companion companion = RoomManager.INSTANCE;
            if (used) {
                String userId = seatBean.getUserId();
                companion.getInstance();
                // The seat's userId is a String, so the own id is converted with String.valueOf
                // before comparing.
                if (Intrinsics.areEqual(userId, String.valueOf(RoomManager.getSelfUserId()))) {
                    RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
                    // With no room info loaded yet, no dialog opens.
                    if (roomInfo != null) {
                        int micStatus = companion.getInstance().roomState.micStatus;
                        Boolean isAdmin = fragment.getViewModel().isAdmin.getValue();
                        // An admin flag that has not been set counts as false.
                        if (isAdmin == null) {
                            isAdmin = Boolean.FALSE;
                        }
                        Intrinsics.checkNotNullExpressionValue(isAdmin, "mViewModel.isAdmin.value ?: false");
                        boolean booleanValue = isAdmin;
                        // The handler gets the fragment and the seat index. Its "leave_seat" and
                        // "open_mic" actions go to the voice room and to RoomManager.
                        SelfDialog selfDialog = new SelfDialog(roomInfo, micStatus, intValue, booleanValue, new VoiceSeatActionHandler(fragment, intValue));
                        selfDialog.show(fragment.getParentFragmentManager(), selfDialog.getTag());
                    }
                } else if (!companion.getInstance().isSelfOwner() && !companion.getInstance().inRoom) {
                    String seatUserId = String.valueOf(seatBean.getUserId());
                    // Only a numeric id is looked up. For example, "123" fetches the user and
                    // opens a card, while a null userId becomes "null" through String.valueOf and
                    // does nothing.
                    if (StringsKt.toIntOrNull(seatUserId) != null) {
                        List list = CollectionsKt.listOf(seatUserId);
                        UserDataManager.Companion.getInstance().getBatchUsersData(list, new UserCardOpener(seatUserId), false);
                    }
                } else {
                    RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
                    if (roomInfo != null) {
                        String seatUserId = seatBean.getUserId();
                        if (seatUserId != null) {
                            // parseInt throws NumberFormatException for a non-numeric userId,
                            // since this branch has no toIntOrNull check like the card branch.
                            SeatBean userSeat = fragment.getViewModel().getSeatByUserId(Integer.parseInt(seatUserId));
                            boolean isAdminUser = fragment.getViewModel().isAdminUser(Integer.parseInt(seatUserId));
                            // userSeat is null when the user is found on no seat, and the mute
                            // flag is then false.
                            managerDialog = new OnSeatManagerDialog(roomInfo, Integer.parseInt(seatUserId), seatBean.getIndex(), seatBean, isAdminUser,
                                    userSeat != null && userSeat.isSeatMute(), new FragmentSeatUserInfoAction(seatBean));
                        }
                        if (managerDialog != null) {
                            managerDialog.show(fragment.getChildFragmentManager(), managerDialog.getTag());
                        }
                    }
                }
            } else if (companion.getInstance().isSelfOwner() && fragment.roomType.getValue()) {
                ToastUtils.show("房主无法切换座位");
            } else {
                // Index is zero-based while onSeatTapped takes a one-based seat number, e.g. index 0 →
                // seat 1.
                fragment.onSeatTapped(intValue + 1);
            }
        }
    }
}
