// Stand-in for com.lxj.xpopup.core.DrawerPopupView (XPopup library, not served here): a popup along
// the left edge, or the right one when popupInfo.popupPosition is Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        return (right ? Gravity.END : Gravity.START) | Gravity.FILL_VERTICAL;
    }
}
