// Stand-in for com.effective.android.panel.interfaces.listener.OnPanelChangeListener
// (PanelSwitchHelper, not served here): told which of keyboard, a panel or nothing is shown.
package com.effective.android.panel.interfaces.listener;

import com.effective.android.panel.view.panel.IPanelView;

public interface OnPanelChangeListener {
    void onKeyboard();

    void onNone();

    void onPanel(IPanelView panel);

    void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
