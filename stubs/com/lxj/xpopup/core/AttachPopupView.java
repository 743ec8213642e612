// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup library, not served here): a popup placed
// by its anchor (popupInfo.atView or popupInfo.touchPoint): above it when popupPosition is Top,
// below it otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        boolean top = popupInfo != null && popupInfo.popupPosition == PopupPosition.Top;
        return (top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
    }
}
