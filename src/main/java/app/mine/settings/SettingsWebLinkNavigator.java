/*
 * Click callback that opens the web screen route with WebUrls.dataSharingUrl as its "url" extra.
 */
package app.mine.settings;

import android.view.View;

import app.config.WebUrls;
import router.RouterBuilder;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsWebLinkNavigator extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public SettingsWebLinkNavigator(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Same web route as the privacy screen's link; only the URL extra differs, and here the
        // settings activity is the navigation context.
        RouterBuilder.build((View) obj, "it", "/module_web/WebActivity").withString("url", WebUrls.dataSharingUrl).navigation(this.activity);
        return Unit.INSTANCE;
    }
}
