// Stand-in for com.effective.android.panel.interfaces.PanelHeightMeasurer (PanelSwitchHelper, not
// served here): the height a panel takes before the keyboard's height is known.
package com.effective.android.panel.interfaces;

public interface PanelHeightMeasurer {
    boolean synchronizeKeyboardHeight();

    int getTargetPanelDefaultHeight();

    int getPanelTriggerId();
}
