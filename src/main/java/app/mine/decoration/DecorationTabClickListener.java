/*
 * Clicking moves DecorationActivity's view pager, reached through the activity's binding, to the
 * index fixed at construction, with no check against the pager's page count.
 */
package app.mine.decoration;

import android.view.View;


import com.star.cosmo.mine.ui.decoration.DecorationActivity;

/**
 * Switches the decoration view pager to a fixed tab index when clicked.
 */
public final class DecorationTabClickListener implements View.OnClickListener {
    public final DecorationActivity activity;
    public final int tabIndex;

    public DecorationTabClickListener(DecorationActivity decorationActivity, int tabIndex) {
        this.activity = decorationActivity;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        DecorationActivity decorationActivity = this.activity;
        int defaultPage = DecorationActivity.DEFAULT_PAGE;
        // No smoothScroll flag is passed, so the pager's default scrolling applies.
        decorationActivity.getBinding().viewPager.setCurrentItem(this.tabIndex);
    }
}
