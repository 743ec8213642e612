/*
 * Click handler on SettingsActivity that routes to the privacy settings screen. It uses the
 * activity as the navigation context and passes the clicked view to the route builder.
 */
package app.mine.settings;

import android.view.View;

import router.RouterBuilder;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacySettingAction extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public PrivacySettingAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouterBuilder.buildWithView((View) obj, "it", "/module_mine/PrivacySettingActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
