// Stand-in for com.effective.android.panel.view.panel.PanelView (PanelSwitchHelper, not served
// here): a frame holding one panel's content, tied to the id of the view that opens it.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private int triggerViewId = View.NO_ID;

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            triggerViewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "panel_trigger", View.NO_ID);
        }
    }

    public void setTriggerViewId(int id) {
        triggerViewId = id;
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }
}
