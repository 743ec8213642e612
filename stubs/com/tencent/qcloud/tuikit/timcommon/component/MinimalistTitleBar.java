// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar (TUIKit, not served): a plain view, so that layouts and bindings holding it
// inflate; the app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MinimalistTitleBar extends FrameLayout {
    public MinimalistTitleBar(Context context) {
        super(context);
    }

    public MinimalistTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
