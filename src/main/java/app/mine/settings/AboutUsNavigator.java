/*
 * Click callback that routes from the clicked view to the about-us screen path, using the settings
 * activity as the navigation context.
 */
package app.mine.settings;

import android.view.View;

import router.RouterBuilder;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AboutUsNavigator extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public AboutUsNavigator(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View, so any other type fails here; the callback always returns
        // Unit because its result is ignored.
        RouterBuilder.build((View) obj, "it", "/module_mine/AboutUsActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
