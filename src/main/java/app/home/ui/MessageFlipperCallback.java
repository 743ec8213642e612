/*
 * Function callback that turns each PriorityTask into a new page of a ViewFlipper. It inflates a
 * row, fills the row's text from the task content, appends the row and flips forward.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.task.PriorityTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import top.symimi.mycy.R;

public final class MessageFlipperCallback extends Lambda<Unit> implements Function1<PriorityTask, Unit> {
    public final ViewFlipper flipper;

    public MessageFlipperCallback(ViewFlipper flipper) {
        super(1);
        this.flipper = flipper;
    }

    @Override
    public final Unit invoke(PriorityTask qtsMessageBean) {
        ViewFlipper viewFlipper = this.flipper;
        View inflate;
        // Priority 1 uses the top-item layout, and any other priority, such as 0 or 2, uses the
        // normal message layout.
        if (qtsMessageBean.priority == 1) {
            inflate = LayoutInflater.from(viewFlipper.getContext()).inflate(R.layout.home_global_top_item, (ViewGroup) null);
        } else {
            inflate = LayoutInflater.from(viewFlipper.getContext()).inflate(R.layout.home_global_msg_item, (ViewGroup) null);
        }
        ((TextView) inflate.findViewById(R.id.tv_content)).setText(qtsMessageBean.content);
        // Every call adds one more child to the flipper.
        viewFlipper.addView(inflate);
        viewFlipper.showNext();
        return Unit.INSTANCE;
    }

}
