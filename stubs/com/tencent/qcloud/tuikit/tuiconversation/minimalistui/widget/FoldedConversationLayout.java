// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget.FoldedConversationLayout (TUIKit, not served): a plain view, so that layouts and bindings holding it
// inflate; the app calls none of its own members.
package com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FoldedConversationLayout extends RelativeLayout {
    public FoldedConversationLayout(Context context) {
        super(context);
    }

    public FoldedConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
