package app.mine.decoration;

import android.graphics.Color;
import android.widget.TextView;

import indicator.PagerTitle;

/**
 * Same coloring as TextColorSwitcher: light blue when deselected, white when selected.
 */
public final class TextColorHighlighter implements PagerTitle.StateListener {
    public final TextView textView;

    public TextColorHighlighter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onLeave() {
    }

    @Override
    public final void onDeselected() {
        this.textView.setTextColor(Color.parseColor("#86BDD8"));
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onSelected() {
        this.textView.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
