/*
 * Recolors the personal home page toolbar whenever its collapsing layout's scrim state changes.
 * When scrimmed, the title, navigation icon, more button and status bar text turn dark; when not
 * scrimmed, they turn white. The status bar font is applied through ImmersionBar on the activity.
 */
package app.profile;

import android.graphics.drawable.Drawable;

import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import databinding.PersonalHomePageBinding;

public final class PersonalHomeToolbarListener implements XCollapsingToolbarLayout.ScrimsStateListener {
    public final PersonalHomePageBinding binding;
    public final PersonalHomePageActivity activity;

    public PersonalHomeToolbarListener(PersonalHomePageBinding binding, PersonalHomePageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onScrimsChanged(boolean scrimmed) {
        PersonalHomePageActivity activity = this.activity;
        PersonalHomePageBinding binding = this.binding;
        ImmersionBar immersionBar;
        if (scrimmed) {
            // -16777216 is 0xFF000000, opaque black, used while the header is scrimmed.
            binding.toolbar.setTitleTextColor(-16777216);
            Drawable navigationIcon = binding.toolbar.getNavigationIcon();
            // The toolbar may have no navigation icon, so tinting is skipped when it is null.
            if (navigationIcon != null) {
                navigationIcon.setTint(-16777216);
            }
            binding.more.setColorFilter(-16777216);
            immersionBar = ImmersionBar.with(activity);
            immersionBar.statusBarDarkFont(true);
            immersionBar.init();
        } else {
            // -1 is 0xFFFFFFFF, opaque white, used when the header is not scrimmed.
            binding.toolbar.setTitleTextColor(-1);
            Drawable navigationIcon = binding.toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                navigationIcon.setTint(-1);
            }
            binding.more.setColorFilter(-1);
            immersionBar = ImmersionBar.with(activity);
            immersionBar.statusBarDarkFont(false);
            immersionBar.init();
        }
    }
}
