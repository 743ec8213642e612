/*
 * Colors a pager title by its selection state: the selected title turns white and a deselected one
 * turns #86BDD8. onLeave and onEnter are empty, so the color switches at once and does not fade
 * during a swipe.
 */
package app.mine.decoration;

import android.graphics.Color;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TextColorSwitcher implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TextView textView;

    public TextColorSwitcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /**
     * Uses the same two colors as TextColorHighlighter.
     */
    @Override
    public final void onDeselected(int index, int totalCount) {
        this.textView.setTextColor(Color.parseColor("#86BDD8"));
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        this.textView.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
