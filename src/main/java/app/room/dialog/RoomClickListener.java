/*
 * Routes a click to one of four actions picked by type, acting on target. Type 0 dismisses a
 * GamePurchaseCoinDialog, and type 1 sends the gift chosen in a RoomSelectGiftDialog. Type 2
 * handles a tap on the voice room's big-head seat, and any other type forwards to the bottom bar's
 * emoji callback. The seat branch decides by whether the seat has a user and whether the current
 * user may manage it.
 */
package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.account.NoticeClickHandler;
import app.room.RoomManager;
import room.roombase.coroutines.SeatUserChatAction;
import room.roombase.coroutines.VoiceRoomFragment;
import toast.ToastUtils;
import app.user.UserDataManager;
import kotlin.collections.CollectionsKt;

/** Click listener shared by several room screens; {@code type} selects the action. */
public final class RoomClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public RoomClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        Object obj = this.target;
        switch (clickType) {
            case 0:
                GamePurchaseCoinDialog gamePurchaseCoinDialog = (GamePurchaseCoinDialog) obj;
                Intrinsics.checkNotNullParameter(gamePurchaseCoinDialog, "this$0");
                gamePurchaseCoinDialog.dismiss();
                return;
            case 1:
                ((RoomSelectGiftDialog) obj).confirmSend();
                return;
            case 2:
                VoiceRoomFragment voiceRoomFragment = (VoiceRoomFragment) obj;
                int fragmentIndex = VoiceRoomFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(voiceRoomFragment, "this$0");
                RoomBaseViewModel viewModel = voiceRoomFragment.getViewModel();
                RoomManager.Companion companion = RoomManager.Companion;
                companion.getInstance();
                // The user counts as a manager when the view model's isUserOnline reports the self
                // id, or when the room manager reports the self id as owner.
                boolean isAdmin = viewModel.isUserOnline(RoomManager.getSelfUserId());
                RoomManager roomManager = companion.getInstance();
                companion.getInstance();
                boolean isOwner = roomManager.isOwner(RoomManager.getSelfUserId());
                boolean canManage;
                if (!isAdmin && !isOwner) {
                    canManage = false;
                } else {
                    canManage = true;
                }
                // A null seat is treated the same as a seat with no user.
                SeatBean seat = voiceRoomFragment.getViewModel().bigHeadSeat.getValue();
                OnSeatManagerDialog seatManagerDialog = null;
                String userId = seat != null ? seat.getUserId() : null;
                if (userId == null || userId.length() == 0) {
                    // Empty seat: managers may take it, others are refused
                    if (canManage) {
                        // Index 0 is passed for the big-head seat.
                        voiceRoomFragment.onSeatTapped(0);
                    } else {
                        ToastUtils.show("你不是管理员，不能操作");
                    }
                } else if (canManage) {
                    SeatBean seatBean = voiceRoomFragment.getViewModel().bigHeadSeat.getValue();
                    RoomInfoBean roomInfo = voiceRoomFragment.getViewModel().roomInfo.getValue();
                    // Without room info, no management dialog is built.
                    if (roomInfo == null) {
                        return;
                    }
                    if (seatBean != null) {
                        String seatUserId = seatBean.getUserId();
                        if (seatUserId != null) {
                            // parseInt throws NumberFormatException if the id is not numeric; when
                            // findSeatByUserId returns null, the mute flag passed on is false.
                            SeatBean userSeat = voiceRoomFragment.getViewModel().findSeatByUserId(Integer.parseInt(seatUserId));
                            seatManagerDialog = new OnSeatManagerDialog(roomInfo, Integer.parseInt(seatUserId), seatBean.getIndex(), seatBean, canManage, userSeat != null && userSeat.isSeatMute(), new SeatUserChatAction(seatBean));
                        }
                    }
                    // Stays null when the seat or its user id is missing, and then nothing is
                    // shown.
                    if (seatManagerDialog != null) {
                        seatManagerDialog.show(voiceRoomFragment.getChildFragmentManager(), seatManagerDialog.getTag());
                    }
                } else {
                    // A non-manager tapping an occupied seat: the id was already found non-empty,
                    // so the null check below passes.
                    if (seat != null) {
                        userId = seat.getUserId();
                    }
                    Intrinsics.checkNotNull(userId);
                    // Only numeric ids go on. For example, "1024" is submitted as a one-item list,
                    // while "abc" is skipped.
                    if (StringsKt.toIntOrNull(userId) != null) {
                        List list = CollectionsKt.listOf(userId);
                        NoticeClickHandler.submitList(userId, UserDataManager.Companion.getInstance(), list, false);
                    }
                }
                return;
            default:
                BottomBarView bottomBarView = (BottomBarView) obj;
                int barIndex = BottomBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                BottomBarView.BottomBarListener bottomBarListener = bottomBarView.listener;
                // With no listener registered, the emoji tap is dropped.
                if (bottomBarListener != null) {
                    bottomBarListener.onEmojiClick();
                    return;
                }
                return;
        }
    }
}
