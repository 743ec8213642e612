/*
 * Click handler on SettingsActivity that opens the in-app web screen. It passes the URL from
 * WebUrls.systemInventoryUrl under the extra "url" and uses the activity as the navigation
 * context.
 */
package app.mine.settings;

import android.view.View;

import router.RouterBuilder;
import app.config.WebUrls;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebPageAction extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public WebPageAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouterBuilder.buildWithView((View) obj, "it", "/module_web/WebActivity").withString("url", WebUrls.systemInventoryUrl).navigation(this.activity);
        return Unit.INSTANCE;
    }
}
