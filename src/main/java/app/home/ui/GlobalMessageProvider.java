/*
 * Item provider for view type 5 that binds the global message flipper. On each bind, a click on
 * the flipper is set to open the global message screen, and a MessageFlipperCallback is installed
 * as the task manager's callback, so incoming tasks are added to this flipper.
 */
package app.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import app.task.PriorityTaskManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.symimi.mycy.R;

public final class GlobalMessageProvider
        extends com.chad.library.adapter.base.provider.BaseItemProvider {
    public final Function1<? super Integer, Unit> onItemClick;

    public GlobalMessageProvider(Function1<? super Integer, Unit> function1) {
        this.onItemClick = function1;
    }

    @Override
    public final int getItemViewType() {
        return 5;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_item_global_msg_view;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return super.onCreateViewHolder(parent, i);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        ViewFlipper viewFlipper = (ViewFlipper) helper.getView(R.id.view_flipper);
        viewFlipper.setOnClickListener(new ActionClickListener(viewFlipper, 0));
        // The manager holds a single callback field, so each bind replaces the previous callback
        // and only the most recently bound flipper receives new messages.
        PriorityTaskManager.holder.getInstance().callback = new MessageFlipperCallback(viewFlipper);
    }

    @Override
    public final void onChildClick(BaseViewHolder helper, View view, Object item, int position) {
    }

    @Override
    public final boolean onChildLongClick(BaseViewHolder helper, View view, Object item, int position) {
        return true;
    }

}
