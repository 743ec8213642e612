// Stand-in for com.effective.android.panel.interfaces.ContentScrollMeasurer (PanelSwitchHelper,
// not served here): how far a content view moves up when the keyboard or a panel opens.
package com.effective.android.panel.interfaces;

public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
