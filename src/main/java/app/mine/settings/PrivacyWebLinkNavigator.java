/*
 * Click callback that opens the web screen route with the WebUrls.otherSzsmUrl link as its "url"
 * extra.
 */
package app.mine.settings;

import android.view.View;

import app.config.WebUrls;
import router.RouterBuilder;
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyWebLinkNavigator extends Lambda implements Function1 {
    public final PrivacySettingActivity activity;

    public PrivacyWebLinkNavigator(PrivacySettingActivity privacySettingActivity) {
        super(1);
        this.activity = privacySettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The URL is read from WebUrls at click time and attached as a string extra before
        // navigating with the privacy activity as context.
        RouterBuilder.build((View) obj, "it", "/module_web/WebActivity").withString("url", WebUrls.otherSzsmUrl).navigation(this.activity);
        return Unit.INSTANCE;
    }
}
