// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout (TUIKit, not served): a plain view, so that layouts and bindings holding it
// inflate; the app calls none of its own members.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TitleBarLayout extends LinearLayout {
    public TitleBarLayout(Context context) {
        super(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
