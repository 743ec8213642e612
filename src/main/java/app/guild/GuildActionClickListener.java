/*
 * One click listener shared by four screens. The int type chooses the branch, and target is cast
 * to the class that branch expects. Type 0 opens a report option dialog for a guild member screen.
 * Type 1 asks a kick dialog to kick with a fixed argument. Type 2 opens a gift dialog for a seat's
 * user unless that user is the current user. Every other type navigates to a user's personal home
 * page.
 */
package app.guild;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui2.PermissionHelper;
import kotlin.collections.CollectionsKt;
import com.lxj.xpopup.util.XPopupUtils;
import app.room.RoomManager;
import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.VoiceRoomPersonalDialog;
import toast.ToastUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;
import com.star.cosmo.mine.ui.guild.ReportSelectListener;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.search.bean.User;

import kotlin.jvm.internal.Intrinsics;

public final class GuildActionClickListener implements View.OnClickListener {

    /**
     * Must be an instance of the class the type's branch casts to; a mismatch throws
     * ClassCastException on click.
     */
    public final Object target;
    /**
     * Branch selector: 0, 1 and 2 have their own branches, and every other value uses the default
     * branch.
     */
    public final int type;

    public GuildActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MemberRoleMyGuildActivity activity = (MemberRoleMyGuildActivity) this.target;
                int requestCode = MemberRoleMyGuildActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PermissionHelper dialog = new PermissionHelper(activity);
                // Gives the dialog a one-entry option list.
                dialog.setTitle(CollectionsKt.listOf("\u4e3e\u62a5"));
                // The selected option is delivered to ReportSelectListener, bound to the same
                // activity.
                dialog.listener = new ReportSelectListener(activity);
                dialog.show();
                return;
            }
            case 1: {
                KickoutTimeDialog kickoutTimeDialog = (KickoutTimeDialog) this.target;
                Intrinsics.checkNotNullParameter(kickoutTimeDialog, "this$0");
                // The fixed value 10080 is passed unchanged to kickUser.
                kickoutTimeDialog.kickUser(10080);
                return;
            }
            case 2: {
                VoiceRoomPersonalDialog personalDialog = (VoiceRoomPersonalDialog) this.target;
                Intrinsics.checkNotNullParameter(personalDialog, "this$0");
                SeatBean seatBean = personalDialog.seat;
                // Kotlin lateinit check: a seat not yet assigned throws
                // UninitializedPropertyAccessException instead of a plain NullPointerException.
                if (seatBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
                String userId = seatBean.getUserId();
                RoomManager.holder.getInstance();
                // Both ids are compared as strings, so the numeric self id is converted first;
                // equal ids show a toast and no gift dialog.
                if (Intrinsics.areEqual(userId, String.valueOf(RoomManager.getSelfUserId()))) {
                    ToastUtils.show("无法给自己送礼");
                } else {
                    personalDialog.getContext();
                    // Popup settings: no drag, no shift for the keyboard, a dimmed background,
                    // destruction on dismiss, and a 15 dp corner radius converted to pixels for
                    // this context.
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.enableDrag = false;
                    popupInfo.isMoveUpToKeyboard = false;
                    popupInfo.hasShadowBg = true;
                    popupInfo.isDestroyOnDismiss = true;
                    popupInfo.borderRadius = XPopupUtils.dp2px(personalDialog.getContext(), 15.0f);
                    FragmentActivity requireActivity = personalDialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    RoomInfoBean roomInfoBean = personalDialog.roomInfo;
                    // The same lateinit rule as for seat: roomInfo must have been assigned before
                    // this click.
                    if (roomInfoBean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("roomInfo");
                        throw null;
                    }
                    SeatBean seatBean2 = personalDialog.seat;
                    if (seatBean2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seat");
                        throw null;
                    }
                    // The gift dialog receives the host activity, the room and the tapped seat;
                    // the other constructor arguments are null.
                    RoomSelectGiftDialog roomSelectGiftDialog = new RoomSelectGiftDialog(requireActivity, null, roomInfoBean, null, seatBean2, null);
                    roomSelectGiftDialog.popupInfo = popupInfo;
                    roomSelectGiftDialog.show();
                    // The personal dialog is dismissed only after the gift dialog is shown, so one
                    // replaces the other on screen.
                    personalDialog.dismiss();
                }
                return;
            }
            // Reached for any type other than 0, 1 or 2, for example 3.
            default: {
                User user = (User) this.target;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                // Throws NullPointerException if target is null, before the user id is read.
                Intrinsics.checkNotNull(user);
                // The user's id goes under the extra key "extraCommon" to the personal home page
                // route.
                postcard.withInt("extraCommon", user.getUser_id()).navigation();
                return;
            }
        }
    }
}
