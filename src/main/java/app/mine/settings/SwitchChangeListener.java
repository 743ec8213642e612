/*
 * Saves a switch's checked state into the app-wide preferences each time it changes.
 */
package app.mine.settings;

import android.widget.CompoundButton;

import prefs.AppPrefs;
import prefs.PrefsKt;
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import kotlin.reflect.KProperty;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultValue = 0;
        AppPrefs settings = PrefsKt.getAppPrefs();
        // Index 1 of the delegated property table selects which preference is written, so it must
        // match the order of properties in AppPrefs.
        KProperty<Object> property = AppPrefs.$$delegatedProperties[1];
        Boolean value = isChecked;
        // Writes through the delegated property of the settings holder
        settings.switchSetting$delegate.setValue(settings, property, value);
    }
}
