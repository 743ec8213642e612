/*
 * Dispatches clicks for several screens by kind, casting target to the type each branch expects.
 * The branches cover: closing dialogs, opening a sender's profile from a love-rank row, removing a
 * user from a seat, handling taps on the big-head seat, minimizing a drawer, and leaving the
 * wallet screen. The seat branches read shared room state from the RoomManager singleton:
 * ownership, the inRoom flag, the local user's id and whether that user is seated.
 */
package app.room.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import app.user.UserDataManager;

import app.room.dialog.GameSingingDialog;
import app.room.dialog.KickSeatSuspend;
import app.room.dialog.OnSeatManagerDialog;
import app.room.dialog.DismissAction;

import app.util.ViewModelLaunchKt;

import java.util.List;

import app.room.RoomManager;

import router.RouterBuilder;

import room.roombase.coroutines.HoldSeatRoutineKt;
import room.roombase.coroutines.RoomRefreshCallback;

import app.room.UserCardOpener;

import toast.ToastUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Fetched once so every branch can query the same RoomManager instance.
        RoomManager.Companion companion = RoomManager.Companion;
        // kind selects which screen's click handler runs
        switch (this.kind) {
            case 0:
                ((ComposeSuccessDialog) target).dismiss();
                return;
            case 1:
                ((GuildMemberSearchActivity) target).onBackPressed();
                return;
            case 2: {
                LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) target;
                // A user id of 0 marks a hidden sender, so a toast is shown instead of opening a
                // profile.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                } else {
                    // Opens the profile page, passing the sender's numeric id as the "extraCommon"
                    // int extra.
                    RouterBuilder.build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                return;
            }
            case 3:
                ((GameSingingDialog) target).dismiss();
                return;
            case 4: {
                OnSeatManagerDialog dialog = (OnSeatManagerDialog) target;
                // The owner's seat cannot be cleared, so this case only shows a toast.
                if (companion.getInstance().isOwner(dialog.seatIndex)) {
                    ToastUtils.showShort("无法抱下房主");
                } else {
                    // Passed to the coroutine as a permission flag: true when the local user owns
                    // the room or inRoom is set.
                    boolean canManage = companion.getInstance().isSelfOwner() || companion.getInstance().inRoom;
                    DismissAction dismissAction = new DismissAction(dialog);
                    // Runs in the dialog's lifecycle scope, so the coroutine is cancelled when the
                    // dialog's lifecycle is destroyed. DismissAction lets it close the dialog when
                    // it finishes.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new KickSeatSuspend(dialog, null, dismissAction, canManage));
                }
                return;
            }
            case 5: {
                PaipaiRoomFragment fragment = (PaipaiRoomFragment) target;
                SeatBean bean = fragment.getViewModel().bigHeadSeat.getValue();
                // An occupied seat with a non-empty user id is handled first; an empty seat
                // continues to the seat-taking logic below.
                if (bean != null) {
                    String userId = bean.getUserId();
                    if (userId != null && userId.length() != 0) {
                        String userId1 = bean.getUserId();
                        companion.getInstance();
                        // Compares as strings, because the seat stores its user id as text while
                        // the local id is converted with String.valueOf.
                        if (String.valueOf(RoomManager.getSelfUserId()).equals(userId1)) {
                            // Tapping your own seat opens the invite dialog for index 0 instead of
                            // a user card.
                            fragment.showInviteDialog(0);
                            return;
                        }
                        // Users who are neither owner nor inRoom get a read-only user card. Others
                        // get the seat management dialog at the end of this block.
                        if (!companion.getInstance().isSelfOwner() && !companion.getInstance().inRoom) {
                            String s = String.valueOf(bean.getUserId());
                            // A seat id that is not an integer ends the click without any
                            // feedback.
                            if (kotlin.text.StringsKt.toIntOrNull(s) == null) {
                                return;
                            }
                            List list = kotlin.collections.CollectionsKt.listOf(s);
                            // Fetches the user's data in a batch of one; UserCardOpener handles
                            // the result for this id.
                            UserDataManager.Companion.getInstance().getBatchUsersData(list, new UserCardOpener(s), false);
                            return;
                        }
                        fragment.showSeatUserDialog(bean);
                        return;
                    }
                }
                // Already seated: either apply through the hold-seat routine or move directly to
                // seat 0. Not seated: take seat 0.
                if (companion.getInstance().isSelfOnSeat()) {
                    // The hold-seat routine runs only when applying is required and the user is
                    // not inRoom; otherwise the move happens directly.
                    if (fragment.getViewModel().needApplyForSeat() && !companion.getInstance().inRoom) {
                        RoomBaseViewModel model = fragment.getViewModel();
                        int roomId = fragment.getRoomId();
                        ViewModelLaunchKt.launch(model, (s, c) -> HoldSeatRoutineKt.holdSeatRoutine(model, roomId, 0, c));
                    } else {
                        // RoomRefreshCallback with kind 0 receives the result of the move for this
                        // fragment.
                        fragment.getTrtcRoom().moveSeat(0, new RoomRefreshCallback(fragment, 0));
                    }
                } else {
                    fragment.enterSeat2(0);
                }
                return;
            }
            case 6: {
                ListDrawerPopupView view = (ListDrawerPopupView) target;
                ListDrawerPopupView.Listener callback = view.listener;
                // With no listener set, the minimize click does nothing.
                if (callback != null) {
                    callback.onMinimize();
                }
                return;
            }
            default:
                ((WalletActivityV2) target).onBackPressed();
                return;
        }
    }
}
