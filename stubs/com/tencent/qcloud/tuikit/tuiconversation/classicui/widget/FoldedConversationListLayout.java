// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.FoldedConversationListLayout (TUIKit, not served): a plain view, so that layouts and bindings holding it
// inflate; the app calls none of its own members.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class FoldedConversationListLayout extends RecyclerView {
    public FoldedConversationListLayout(Context context) {
        super(context);
    }

    public FoldedConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
