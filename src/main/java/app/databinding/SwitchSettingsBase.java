/*
 * Base for a data binding that exposes an ImageView and two SwitchCompats as public final fields,
 * each stored exactly as the subclass passes it once LayoutDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBase extends LayoutDataBinding {
    public final ImageView iconView;
    public final SwitchCompat muteSwitch;
    public final SwitchCompat earphoneSwitch;

    public SwitchSettingsBase(Object component, View view, ImageView iconView, SwitchCompat muteSwitch, SwitchCompat earphoneSwitch) {
        super(component, view, 0);
        this.iconView = iconView;
        this.muteSwitch = muteSwitch;
        this.earphoneSwitch = earphoneSwitch;
    }
}
