/*
 * Opens one of four pages from the settings screen, chosen by kind. The message-notice settings
 * and both web pages go through ARouter paths, and the general settings page goes through an
 * explicit Intent.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

import app.config.WebUrls;

/**
 * Rows of the settings screen that only open another page: 3 the user agreement, 2 the privacy policy,
 * 1 the general settings page, 0 the message-notice settings.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The path must equal a key registered in the module_mine group, case included, to
                // resolve.
                ARouter.getInstance().build("/module_mine/MessageNoticeActivity").navigation(activity);
                return;
            case 1:
                activity.startActivity(new Intent(activity, GeneralSettingActivity.class));
                return;
            case 2:
                // The web page's address travels as the string extra "url".
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.privacyPolicyUrl).navigation(activity);
                return;
            // Kind 3 and any other value not handled above open the user agreement.
            default:
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.userAgreementUrl).navigation(activity);
        }
    }
}
