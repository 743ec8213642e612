package app.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import app.task.PriorityTaskManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.symimi.mycy.R;

/**
 * Binds the global message row, item type 5, to a flipper fed by the shared task manager.
 */
public final class GlobalMessageProvider
        extends p6.a_2 {
    public final Function1<? super Integer, Unit> onItemClick;

    public GlobalMessageProvider(Function1<? super Integer, Unit> function1) {
        this.onItemClick = function1;
    }

    @Override
    public final int b() {
        return 5;
    }

    @Override
    public final int c() {
        return R.layout.home_item_global_msg_view;
    }

    @Override
    public final BaseViewHolder e(ViewGroup parent, int i) {
        return super.e(parent, i);
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        ViewFlipper viewFlipper = (ViewFlipper) helper.getView(R.id.view_flipper);
        viewFlipper.setOnClickListener(new ActionClickListener(viewFlipper, 0));
        // The manager holds a single callback, so each bind replaces the last one and only the
        // newest flipper gets messages.
        PriorityTaskManager.Companion.getInstance().callback = new MessageFlipperCallback(viewFlipper);
    }

    @Override
    public final void d(BaseViewHolder helper, View view, Object item) {
    }

    @Override
    public final boolean f(BaseViewHolder helper, View view, Object item) {
        return true;
    }

}
