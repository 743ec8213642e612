/*
 * Reacts to the drawer popup's actions for the room fragment. Depending on the action, it opens a
 * MixerSettingsDialog, toggles RoomManager's gift-effect setting with a toast, switches to another
 * room, shows a fixed notice, or leaves the room. Switching goes through EnterRoomHelper with an
 * ExitRoomCallback, so the exit and rejoin happen only when a non-empty string comes back.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import app.room.dialog.MixerSettingsDialog;
import app.room2.EnterRoomHelper;
import kotlin.jvm.internal.Intrinsics;
import app.room.RoomManager;
import toast.ToastUtils;

public final class RoomDrawerListener implements ListDrawerPopupView.Listener {
    public final RoomBaseActivity fragment;

    public RoomDrawerListener(RoomBaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMinimize() {
        Fragment fragment = this.fragment;
        MixerSettingsDialog mixerSettingsDialog = new MixerSettingsDialog();
        // Shown with the child fragment manager, so the dialog is tied to this fragment rather
        // than the activity.
        mixerSettingsDialog.show(fragment.getChildFragmentManager(), mixerSettingsDialog.getTag());
    }

    @Override
    public final void onShare() {
        RoomManager.InstanceHolder instanceHolder = RoomManager.holder;
        instanceHolder.getInstance();
        // Announce the state being switched to, then toggle it
        String str;
        // The branch is the same as in GiftEffectToggleAction: waveGroupOne is cleared only when
        // effects are on before the toggle.
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.waveGroupOne.clear();
            str = "礼物特效关闭";
        } else {
            str = "礼物特效打开";
        }
        ToastUtils.show(str);
        instanceHolder.getInstance();
        RoomManager.toggleGiftEffect();
    }

    @Override
    public final void onRoomSelected(PartyListBean.Room room) {
        // Choosing the room already joined only shows a toast. For example, selecting id 42 while
        // getRoomId() returns 42 returns here without calling the helper.
        if (room.getRoom_id() == this.fragment.getRoomId()) {
            ToastUtils.show("你已经在房间中");
            return;
        }
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The helper gets the activity and target id; ExitRoomCallback then decides from the
        // returned string whether to leave and join.
        EnterRoomHelper.Companion.getInstance().startEnterRoom(requireActivity, room.getRoom_id(), new ExitRoomCallback(this.fragment, room));
    }

    @Override
    public final void onSpecial() {
        // Shows a fixed notice and changes no state.
        ToastUtils.show("功能调试中，\n预计11月3日即日上线");
    }

    @Override
    public final void onMixer() {
        this.fragment.leaveRoom();
    }
}
