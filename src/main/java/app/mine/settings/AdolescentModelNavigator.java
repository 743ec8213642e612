/*
 * Click callback that routes from the clicked view to the adolescent-model screen path, with the
 * settings activity as the navigation context.
 */
package app.mine.settings;

import android.view.View;

import router.RouterBuilder;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdolescentModelNavigator extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public AdolescentModelNavigator(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View; the path string is the route key the router resolves.
        RouterBuilder.build((View) obj, "it", "/module_mine/AdolescentModelActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
