/*
 * Styles a tab title by selection state: a selected tab gets white text on the selected shape, and
 * a deselected tab gets black text on the unselected shape. Enter and leave progress is ignored,
 * so the change happens in one step instead of following a swipe.
 */
package app.business.ui;

import android.graphics.Color;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import top.symimi.mycy.R;

public final class TabBackgroundStyle implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TextView textView;

    public TabBackgroundStyle(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.business_shape_tab_selected);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundResource(R.drawable.business_shape_tab_unselect);
    }
}
