// Stand-in for com.lxj.xpopup.core.BubbleAttachPopupView (XPopup library, not served here): an
// attached popup drawn on a bubble background.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }
}
