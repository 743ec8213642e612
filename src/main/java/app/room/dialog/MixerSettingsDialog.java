/*
 * Bottom sheet with two switches that mirror the shared RoomManager room state, plus a clickable
 * icon. onCreateView inflates the layout into binding. onViewCreated runs after it: it seeds each
 * switch from the state and only then attaches change listeners. Those listeners get the same
 * state object and this dialog, so every toggle works against that one state object.
 */
package app.room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import app.profile.ViewBindingInflater;
import app.databinding.SwitchSettingsBase;
import kotlin.jvm.internal.Intrinsics;
import app.room.RoomManager;

import top.symimi.mycy.R;

public final class MixerSettingsDialog extends BottomSheetDialogFragment {
    public static final int defaultStyle = 0;

    /**
     * Set in onCreateView; until then it is null, and every read in onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    public SwitchSettingsBase binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL, combined with the app's bottom sheet theme.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflateBinding = ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_mixer, viewGroup, "inflate(inflater, R.layo…_mixer, container, false)");
        SwitchSettingsBase switchSettingsBase = (SwitchSettingsBase) inflateBinding;
        this.binding = switchSettingsBase;
        return switchSettingsBase.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Called for its side effect only; the returned instance is not kept.
        TRTCVoiceRoom.sharedInstance(getContext());
        // The state comes from the RoomManager singleton, so every mixer sheet reads the same
        // values.
        RoomManager.RoomState roomState = RoomManager.Companion.getInstance().roomState;
        SwitchSettingsBase switchSettingsBase = this.binding;
        if (switchSettingsBase != null) {
            // muteSwitch shows micOn and earphoneSwitch shows pending; setting both before the
            // listeners are attached keeps this seeding from firing those listeners.
            switchSettingsBase.muteSwitch.setChecked(roomState.micOn);
            SwitchSettingsBase switchSettingsBase3 = this.binding;
            if (switchSettingsBase3 != null) {
                switchSettingsBase3.earphoneSwitch.setChecked(roomState.pending);
                SwitchSettingsBase switchSettingsBase4 = this.binding;
                if (switchSettingsBase4 != null) {
                    // Each listener receives roomState and this dialog; the icon below gets the
                    // shared DialogButtonClickListener with type 1.
                    switchSettingsBase4.muteSwitch.setOnCheckedChangeListener(new EarMonitorListener(roomState, this));
                    SwitchSettingsBase switchSettingsBase5 = this.binding;
                    if (switchSettingsBase5 != null) {
                        switchSettingsBase5.earphoneSwitch.setOnCheckedChangeListener(new MuteAllListener(roomState, this));
                        SwitchSettingsBase switchSettingsBase6 = this.binding;
                        if (switchSettingsBase6 != null) {
                            switchSettingsBase6.iconView.setOnClickListener(new DialogButtonClickListener(this, 1));
                            return;
                        }
                        // Reached only when binding was read before onCreateView assigned it.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
