/*
 * Holds the account-security screen's root, toolbar and two SettingLayoutV2 panels, all passed in
 * by the caller; getRoot returns the root for use as the content view.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.SettingLayoutV2;

/**
 * View binding of the account-security screen (layout mine_secure_activity): the bound-accounts panel and the security panel.
 */
public final class SecureBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * Two separate panels, so rows for bound accounts and for security are set on different
     * fields.
     */
    public final SettingLayoutV2 bindInfoPanel;
    public final SettingLayoutV2 securityPanel;
    public final Toolbar toolbar;

    public SecureBinding(LinearLayoutCompat root, SettingLayoutV2 bindInfoPanel, SettingLayoutV2 securityPanel, Toolbar toolbar) {
        this.root = root;
        this.bindInfoPanel = bindInfoPanel;
        this.securityPanel = securityPanel;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
