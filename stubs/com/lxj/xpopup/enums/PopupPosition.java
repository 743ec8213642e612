// Stand-in for com.lxj.xpopup.enums.PopupPosition (XPopup library, not served here).
package com.lxj.xpopup.enums;

/** Where a popup appears: beside its anchor, or the side a drawer slides in from. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
