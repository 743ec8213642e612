/*
 * One click listener shared by two screens, which picks its behavior by kind. Kind 0 reports a
 * dismiss on a manager row, and any other kind switches the global charm ranking to its third tab.
 * The meaning of target and data depends on kind, so callers must pair them as the casts below
 * expect.
 */
package app.room.ui;

import android.view.View;
import android.widget.TextView;

import app.databinding.GlobalCharmPageBinding;
import app.rank.ui.GlobalCharmFragment;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class ManagerClickListener implements View.OnClickListener {
    /**
     * 0 selects the manager dismiss; every other value takes the charm tab branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ManagerClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ManagerAdapter this$0 = (ManagerAdapter) this.target;
                ManagerSettingEntity item = (ManagerSettingEntity) this.data;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ManagerAdapter.OnManagerActionListener onManagerActionListener = this$0.listener;
                // Without a listener the click is dropped silently.
                if (onManagerActionListener != null) {
                    onManagerActionListener.onDismissClick(item.getUser().getUser_id());
                    return;
                }
                return;
            default:
                GlobalCharmPageBinding this_initView = (GlobalCharmPageBinding) this.target;
                GlobalCharmFragment this$02 = (GlobalCharmFragment) this.data;
                int defaultPosition = GlobalCharmFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this_initView, "$this_initView");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Highlights the third-type tab and resets the other tab to a transparent
                // background with white text.
                this_initView.typeThreeTab.setTextColor(this$02.getResources().getColor(R.color.common_745edd));
                TextView textView = this_initView.typeThreeTab;
                textView.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
                this_initView.otherTypeTab.setBackgroundColor(this$02.getResources().getColor(R.color.base_transparent));
                TextView textView2 = this_initView.otherTypeTab;
                textView2.setTextColor(this$02.getResources().getColor(R.color.common_white));
                // The rank type is stored on the fragment before loading, so later reads see 3.
                // The load then asks for charm data with both leading arguments 0 and rank type 3.
                this$02.rankType = 3;
                this$02.getViewModel().loadCharm(0, 0, this$02.rankType);
                return;
        }
    }
}
