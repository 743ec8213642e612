/*
 * Builds the two pages of a ViewPager2 for the personal home page activity: a profile-data page
 * and a moment-list page. The constructor creates both, swaps in any the activity's fragment
 * manager already holds, and then gives each the activity; createFragment returns the stored page.
 */
package app.profile;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import java.util.ArrayList;

public final class PersonalHomePageAdapter extends FragmentStateAdapter {

  public final PersonalHomePageActivity activity;

  /**
   * Index 0 holds the data page and index 1 the moment list, and createFragment depends on this
   * order.
   */
  public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();

  public PersonalHomePageAdapter(PersonalHomePageActivity activity) {
    super(activity);
    this.activity = activity;
    this.fragments.add(new PersonalHomeDataFragment());
    this.fragments.add(new MomentListFragment());
    // A re-created activity's pager shows again the pages its fragment manager restored, so those
    // take the place of the new ones
    for (Fragment restored : activity.getSupportFragmentManager().getFragments()) {
      // If the manager holds several of one type, the last one found is kept.
      if (restored instanceof PersonalHomeDataFragment) this.fragments.set(0, restored);
      if (restored instanceof MomentListFragment) this.fragments.set(1, restored);
    }

    // Hand the host activity to each page
    for(Fragment fragment : this.fragments){
      if (fragment instanceof PersonalHomeDataFragment) {
        ((PersonalHomeDataFragment)fragment).activity = this.activity;
      }

      if (fragment instanceof MomentListFragment) {
        ((MomentListFragment)fragment).personalHomePageActivity = this.activity;
      }
    }

  }

  @Override
  public Fragment createFragment(int position) {
    return this.fragments.get(position);
  }

  @Override
  public int getItemCount() {
    // Fixed at two to match the list, so only positions 0 and 1 are requested.
    return 2;
  }
}
