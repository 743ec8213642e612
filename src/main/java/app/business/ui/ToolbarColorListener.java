/*
 * Keeps the toolbar and status bar readable as the collapsing toolbar's scrim appears or
 * disappears. When the scrim is visible, the title, navigation icon and status bar icons turn
 * dark; when it is hidden, the title and icon turn white and the status bar icons switch to light.
 */
package app.business.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import app.binding.layout.ActivityBeautifulNumberBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;

public final class ToolbarColorListener implements XCollapsingToolbarLayout.ScrimsStateListener {
    public final ActivityBeautifulNumberBinding binding;
    public final BeautifulNumberActivity activity;

    public ToolbarColorListener(ActivityBeautifulNumberBinding binding, BeautifulNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onScrimsChanged(boolean scrimsVisible) {
        if (scrimsVisible) {
            binding.toolbar.setTitleTextColor(Color.BLACK);
            Drawable navigationIcon = binding.toolbar.getNavigationIcon();
            // A toolbar without a navigation icon returns null, so the tint is skipped in that
            // case.
            if (navigationIcon != null) {
                navigationIcon.setTint(Color.BLACK);
            }
            // ImmersionBar settings take effect only after init, so each branch ends with it.
            ImmersionBar.with(activity).statusBarDarkFont(true).init();
        } else {
            binding.toolbar.setTitleTextColor(Color.WHITE);
            Drawable navigationIcon = binding.toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                navigationIcon.setTint(Color.WHITE);
            }
            ImmersionBar.with(activity).statusBarDarkFont(false).init();
        }
    }
}
