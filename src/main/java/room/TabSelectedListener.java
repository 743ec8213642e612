package room;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.room.ui.create.CreateRoomActivity;

/**
 * Room-type tabs of the create-room screen: the selected tab takes the selected style, the one
 * left loses it.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CreateRoomActivity activity;

    public TabSelectedListener(CreateRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CreateRoomActivity.updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        CreateRoomActivity.updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
