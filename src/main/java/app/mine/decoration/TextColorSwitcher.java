package app.mine.decoration;

import android.graphics.Color;
import android.widget.TextView;

import indicator.PagerTitle;

/**
 * Pager title listener that recolors its text view: light blue when deselected, white when
 * selected. Enter and leave transitions leave the color unchanged.
 */
public final class TextColorSwitcher implements PagerTitle.StateListener {
    public final TextView textView;

    public TextColorSwitcher(TextView textView) {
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
