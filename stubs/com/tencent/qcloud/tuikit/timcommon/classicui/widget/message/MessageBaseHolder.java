// Stand-in for com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
// (TUIKit timcommon, not served): the view holder of one chat message row. The row's own layout
// (getVariableLayout) is inflated into the item view, which must be a ViewGroup, when the holder is
// made.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected OnItemClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, (ViewGroup) itemView, true);
        }
    }

    public abstract int getVariableLayout();

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void layoutViews(TUIMessageBean msg, int position) {
    }
}
