/*
 * Holds the settings screen's views: five SettingLayoutV2 groups, a logout TextView and the
 * toolbar, handed in already found. The constructor stores cleanPanel twice, under cleanPanel and
 * cacheItem, so both fields name the same view object.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.SettingLayoutV2;

/**
 * View binding of mine_settings_activity (the settings screen): its setting groups, the logout
 * button and the toolbar. SettingsActivity looks the views up and builds it.
 */
public final class MineSettingsActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final SettingLayoutV2 aboutUsPanel;
    @NonNull
    public final SettingLayoutV2 cleanPanel;
    /** The cache group (cleanPanel) under the name the clear-cache action uses. */
    @NonNull
    public final SettingLayoutV2 cacheItem;
    @NonNull
    public final TextView logout;
    @NonNull
    public final SettingLayoutV2 messageNoticePanel;
    @NonNull
    public final SettingLayoutV2 privacyPanel;
    @NonNull
    public final SettingLayoutV2 securityPanel;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes seven views plus the root; cacheItem has no parameter of its own and is filled from
     * cleanPanel.
     */
    public MineSettingsActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull SettingLayoutV2 aboutUsPanel,
                                       @NonNull SettingLayoutV2 cleanPanel, @NonNull TextView logout,
                                       @NonNull SettingLayoutV2 messageNoticePanel, @NonNull SettingLayoutV2 privacyPanel,
                                       @NonNull SettingLayoutV2 securityPanel, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.aboutUsPanel = aboutUsPanel;
        this.cleanPanel = cleanPanel;
        // Same reference as cleanPanel, not a copy, so a change made through either field shows in
        // the one view.
        this.cacheItem = cleanPanel;
        this.logout = logout;
        this.messageNoticePanel = messageNoticePanel;
        this.privacyPanel = privacyPanel;
        this.securityPanel = securityPanel;
        this.toolbar = toolbar;
    }

    /**
     * Returns LinearLayoutCompat, narrower than ViewBinding's View, so callers get the root's
     * concrete type without a cast.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
