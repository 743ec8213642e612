// Stand-in for com.lxj.xpopup.interfaces.OnInputConfirmListener (XPopup library, not served here).
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
