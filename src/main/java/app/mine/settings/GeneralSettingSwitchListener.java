/*
 * Saves a switch's checked state into the app preferences each time it changes, with no other side
 * effect.
 */
package app.mine.settings;

import android.widget.CompoundButton;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import kotlin.reflect.KProperty;
import prefs.AppPrefs;
import prefs.PrefsKt;

public final class GeneralSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int settingInit = 0;
        AppPrefs appPrefs = PrefsKt.getAppPrefs();
        // The property is chosen by position, entry 0 of the delegated property array, so
        // reordering the AppPrefs properties would change which one this is.
        KProperty<Object> property = AppPrefs.$$delegatedProperties[0];
        Boolean value = isChecked;
        // stores the switch state through the delegated preference property
        appPrefs.switchState$delegate.setValue(appPrefs, property, value);
    }
}
