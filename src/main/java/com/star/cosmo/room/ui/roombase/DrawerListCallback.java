package com.star.cosmo.room.ui.roombase;

import app.room.RoomManager;
import app.room.dialog.MixerSettingsDialog;
import app.room2.EnterRoomHelper;
import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import room.roombase.coroutines.PartyRoomJoinCallback;
import toast.ToastUtils;

/**
 * The right-side drawer's actions on the Paipai room screen (as RoomDrawerActionListener is on
 * RoomBaseFragment).
 */
public final class DrawerListCallback implements ListDrawerPopupView.Listener {
    public final PaipaiRoomFragment fragment;

    public DrawerListCallback(PaipaiRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMinimize() {
        MixerSettingsDialog dialog = new MixerSettingsDialog();
        dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
    }

    /** Gift effect toggle; switching effects off drops the queued gift animations. */
    @Override
    public final void onShare() {
        String message;
        if (RoomManager.isGiftEffectEnabled()) {
            fragment.GroupOne.clear();
            message = "礼物特效关闭";
        } else {
            message = "礼物特效打开";
        }
        ToastUtils.show(message);
        RoomManager.toggleGiftEffect();
    }

    @Override
    public final void onSpecial() {
        ToastUtils.show("功能调试中");
    }

    @Override
    public final void onMixer() {
        fragment.leaveRoom();
    }

    /**
     * Another room from the list: once the enter check passes (a non-empty result), the current
     * TRTC room is left and PartyRoomJoinCallback opens the chosen one.
     */
    @Override
    public final void onRoomSelected(PartyListBean.Room room) {
        if (room.getRoom_id() == fragment.getRoomId()) {
            ToastUtils.show("你已经在房间中");
            return;
        }
        EnterRoomHelper.Companion.getInstance().startEnterRoom(fragment.requireActivity(), room.getRoom_id(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String code) {
                if (code.length() > 0) {
                    fragment.getTrtcRoom().exitRoom(new PartyRoomJoinCallback(fragment, room, code));
                }
                return Unit.INSTANCE;
            }
        });
    }
}
