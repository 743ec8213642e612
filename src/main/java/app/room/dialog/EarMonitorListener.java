/*
 * Switches in-ear monitoring for the voice room whenever a switch in the mixer settings dialog
 * changes. The new state comes from flipping the shared room state's micOn flag, not from
 * isChecked, and that flag is then handed to the voice room's ear-monitor setting.
 */
package app.room.dialog;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.room.RoomManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import kotlin.jvm.internal.Intrinsics;

public final class EarMonitorListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomManager.RoomState selfStatus;
    public final MixerSettingsDialog fragment;

    public EarMonitorListener(RoomManager.RoomState roomState, MixerSettingsDialog mixerSettingsDialog) {
        this.selfStatus = roomState;
        this.fragment = mixerSettingsDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultStyle = MixerSettingsDialog.defaultStyle;
        RoomManager.RoomState  roomState= this.selfStatus;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomState, "$selfStatus");
        Intrinsics.checkNotNullParameter(fragment, "");
        // Example: micOn false becomes true, which enables monitoring.
        roomState.micOn ^= true;
        TRTCVoiceRoom.sharedInstance(fragment.getContext()).setVoiceEarMonitorEnable(roomState.micOn);
    }
}
