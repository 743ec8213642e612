/*
 * Holds the notification-settings screen's root, toolbar and one SettingLayoutV2 panel, all passed
 * in; getRoot returns the root for use as the content view.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.SettingLayoutV2;

/**
 * View binding of the notification-settings screen (layout mine_message_notice_activity): the notification panel.
 */
public final class MessageNoticeBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final SettingLayoutV2 bindInfoPanel;
    public final Toolbar toolbar;

    public MessageNoticeBinding(LinearLayoutCompat root, SettingLayoutV2 bindInfoPanel, Toolbar toolbar) {
        this.root = root;
        this.bindInfoPanel = bindInfoPanel;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
