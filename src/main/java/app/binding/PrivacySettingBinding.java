/*
 * Holds the privacy-settings screen's root, toolbar, the enterRoomPanel SettingLayoutV2 and the
 * privacyContent view, all found by the caller and passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.SettingLayoutV2;

/**
 * View binding of the privacy-settings screen (layout mine_privacy_setting_activity): the settings panel and the privacy text.
 */
public final class PrivacySettingBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final SettingLayoutV2 enterRoomPanel;
    /**
     * An ImageView, so this content is set as an image, not as TextView text.
     */
    public final ImageView privacyContent;
    public final Toolbar toolbar;

    /**
     * Stores the four views as given, with no lookup and no null check.
     */
    public PrivacySettingBinding(LinearLayoutCompat root, SettingLayoutV2 enterRoomPanel, ImageView privacyContent, Toolbar toolbar) {
        this.root = root;
        this.enterRoomPanel = enterRoomPanel;
        this.privacyContent = privacyContent;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
