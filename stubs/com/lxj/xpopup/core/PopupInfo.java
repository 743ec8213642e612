// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup library, not served here): the options of one
// popup, the fields the project sets.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public View atView = null;
    public PointF touchPoint = null;
    public int borderRadius;
    public Boolean autoOpenSoftInput = false;
    /**
     * Stub popups ignore this option and those below it, except isDestroyOnDismiss; XPopup uses
     * this one to lift the popup above the soft keyboard.
     */
    public Boolean isMoveUpToKeyboard = true;
    public PopupPosition popupPosition = null;
    public Boolean hasStatusBarShadow = false;
    public Boolean hasStatusBar = true;
    public Boolean enableDrag = true;
    public boolean isRequestFocus = true;
    public boolean isClickThrough = false;
    public boolean isTouchThrough = false;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;

    public View getAtView() {
        return atView;
    }
}
