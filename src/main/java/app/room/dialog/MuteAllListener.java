/*
 * Mutes or unmutes all remote audio in the voice room whenever a switch in the mixer settings
 * dialog changes. The shared room state's pending flag is flipped rather than copied from
 * isChecked. The new value goes to muteAllRemoteAudio, so true mutes and false unmutes.
 */
package app.room.dialog;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.room.RoomManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import kotlin.jvm.internal.Intrinsics;

public final class MuteAllListener implements CompoundButton.OnCheckedChangeListener {
public final RoomManager.RoomState selfStatus;
public final MixerSettingsDialog fragment;

public MuteAllListener(RoomManager.RoomState roomState, MixerSettingsDialog context) {
    this.selfStatus = roomState;
    this.fragment = context;
}

@Override
public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    int defaultStyle = MixerSettingsDialog.defaultStyle;
    RoomManager.RoomState roomState = this.selfStatus;
    Fragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(roomState, "$selfStatus");
    Intrinsics.checkNotNullParameter(fragment, "");
    // Example: pending true becomes false, which unmutes remote audio.
    roomState.pending ^= true;
    TRTCVoiceRoom.sharedInstance(fragment.getContext()).muteAllRemoteAudio(roomState.pending);
}
}
