package app.business.ui;

import android.widget.TextView;

import pagertitle.PagerTitleView;

import top.symimi.mycy.R;

/**
 * Tab title style that swaps text colour and the tab background. Enter and leave are ignored.
 */
public final class TabBackgroundStyle implements PagerTitleView.OnTitleStateListener {
    public final TextView textView;

    public TabBackgroundStyle(TextView textView) {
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
        // -1 is opaque white (0xFFFFFFFF).
        textView.setTextColor(-1);
        textView.setBackgroundResource(R.drawable.business_shape_tab_selected);
    }

    @Override
    public final void onDeselected() {
        // -16777216 is opaque black (0xFF000000).
        textView.setTextColor(-16777216);
        textView.setBackgroundResource(R.drawable.business_shape_tab_unselect);
    }
}
