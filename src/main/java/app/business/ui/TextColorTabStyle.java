package app.business.ui;

import android.graphics.Color;
import android.widget.TextView;

import pagertitle.PagerTitleView;

/**
 * Tab title style: white when selected and light blue otherwise. Enter and leave are ignored.
 */
public final class TextColorTabStyle implements PagerTitleView.OnTitleStateListener {
    public final TextView textView;

    public TextColorTabStyle(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onLeave() {
    }

    @Override
    public final void onSelected() {
        textView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public final void onDeselected() {
        textView.setTextColor(Color.parseColor("#86BDD8"));
    }
}
