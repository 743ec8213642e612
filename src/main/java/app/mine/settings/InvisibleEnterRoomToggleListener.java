/*
 * Reacts to one privacy switch on the settings screen by launching a coroutine on the activity's
 * view model that writes the switch's new state to the server.
 */
package app.mine.settings;

import android.widget.CompoundButton;

import app.util.ViewModelLaunchKt;
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switch listener that sends privacy setting 10 to the view model, as 1 when checked and 0 when
 * unchecked.
 */
public final class InvisibleEnterRoomToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PrivacySettingActivity activity;

    public InvisibleEnterRoomToggleListener(PrivacySettingActivity privacySettingActivity) {
        this.activity = privacySettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int marker = PrivacySettingActivity.classMarker;
        PrivacySettingActivity privacySettingActivity = this.activity;
        // Fails fast with an exception if the listener was built without an activity, before the
        // view model is read.
        Intrinsics.checkNotNullParameter(privacySettingActivity, "this$0");
        SettingsViewModel viewModel = privacySettingActivity.getViewModel();
        // Each change launches its own request, so switching on then off sends 10 with 1 and then
        // 10 with 0.
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> new SetUserProfileCoroutine(viewModel, 10, isChecked ? 1 : 0).invoke(continuation));
    }
}
