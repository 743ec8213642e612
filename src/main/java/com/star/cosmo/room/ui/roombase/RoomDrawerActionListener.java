/*
 * Handles the callbacks of a ListDrawerPopupView for the room fragment. Going by what the code
 * does: onShare toggles the RoomManager gift-effect setting, onMixer leaves the room, onMinimize
 * opens MixerSettingsDialog, onSpecial shows a fixed toast, and onRoomSelected starts moving to
 * another room. Switching rooms goes through EnterRoomHelper, and ExitRoomResultLambda uses its
 * string result to leave the current room.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.FragmentActivity;
import app.room.dialog.MixerSettingsDialog;
import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import kotlin.jvm.internal.Intrinsics;
import app.room.RoomManager;
import app.room2.EnterRoomHelper;
import toast.ToastUtils;

public final class RoomDrawerActionListener implements ListDrawerPopupView.Listener {
    public final RoomBaseFragment roomFragment;

    public RoomDrawerActionListener(RoomBaseFragment roomFragment) {
        this.roomFragment = roomFragment;
    }

    @Override
    public final void onShare() {
        String str;
        RoomManager.Companion companion = RoomManager.Companion;
        companion.getInstance();
        // Checked before toggleGiftEffect, so the enabled branch also empties group1Queue as
        // effects are switched off.
        if (RoomManager.isGiftEffectEnabled()) {
            RoomBaseFragment roomBaseFragment = roomFragment;
            roomBaseFragment.group1Queue.clear();
            str = "礼物特效关闭";
        } else {
            str = "礼物特效打开";
        }
        ToastUtils.show(str);
        companion.getInstance();
        RoomManager.toggleGiftEffect();
    }

    @Override
    public final void onMixer() {
        roomFragment.leaveRoom();
    }

    @Override
    public final void onRoomSelected(PartyListBean.Room room) {
        // Picking the room already open only shows a toast and stops. For example, room ids 42 and
        // 42 return here, while 42 and 43 go on to startEnterRoom.
        if (room.getRoom_id() == roomFragment.getRoomId()) {
            ToastUtils.show("你已经在房间中");
            return;
        }
        RoomBaseFragment roomBaseFragment = roomFragment;
        FragmentActivity requireActivity = roomBaseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        EnterRoomHelper helper = EnterRoomHelper.Companion.getInstance();
        // ExitRoomResultLambda leaves the current room only if startEnterRoom reports a non-empty
        // string.
        helper.startEnterRoom(requireActivity, room.getRoom_id(), new ExitRoomResultLambda(roomBaseFragment, room));
    }

    @Override
    public final void onMinimize() {
        RoomBaseFragment roomBaseFragment = roomFragment;
        roomBaseFragment.getClass();
        MixerSettingsDialog mixerSettingsDialog = new MixerSettingsDialog();
        // Shown in the fragment's child fragment manager, so the dialog is tied to this fragment's
        // lifecycle rather than the activity's.
        mixerSettingsDialog.show(roomBaseFragment.getChildFragmentManager(), mixerSettingsDialog.getTag());
    }

    @Override
    public final void onSpecial() {
        ToastUtils.show("功能调试中");
    }
}
