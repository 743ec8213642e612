// Stand-in for com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
// (TUIKit timcommon, not served): a message row with a content area (msgArea, the item view here)
// that the subclass fills in layoutVariableViews.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    protected View msgArea;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgArea = itemView;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
