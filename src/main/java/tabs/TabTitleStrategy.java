package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.room.dialog.LoudSpeakerDialog;

/**
 * Names the loudspeaker dialog's tabs: each tab gets the title at its position in
 * LoudSpeakerDialog.TAB_TITLES (small and big broadcast).
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(LoudSpeakerDialog.TAB_TITLES.get(position));
    }
}
