/*
 * Recolors a tab's text when it is selected or deselected, using white for selected and a light
 * blue hex color otherwise, and leaves the background untouched. The enter and leave callbacks do
 * nothing, so the colors change in one step during swipes.
 */
package app.business.ui;

import android.graphics.Color;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TextColorTabStyle implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TextView textView;

    public TextColorTabStyle(TextView textView) {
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
        textView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        textView.setTextColor(Color.parseColor("#86BDD8"));
    }
}
