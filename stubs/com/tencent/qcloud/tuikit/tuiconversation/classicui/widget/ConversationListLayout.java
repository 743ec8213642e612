// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout (TUIKit, not served): a plain view, so that layouts and bindings holding it
// inflate; the app calls none of its own members.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class ConversationListLayout extends RecyclerView {
    public ConversationListLayout(Context context) {
        super(context);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
