// Stand-in for com.effective.android.panel.view.panel.IPanelView (PanelSwitchHelper, not served
// here): a panel opened by a trigger view.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();
}
