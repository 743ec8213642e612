/*
 * Navigates to the profile editing route when the bound view is clicked, with the personal home
 * page as the navigation context.
 */
package app.profile;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenEditProfileAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PersonalHomePageActivity $this_initializeViews;

    public OpenEditProfileAction(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.$this_initializeViews = personalHomePageActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The route builder also receives the clicked View, named it; the activity was captured at
        // construction.
        router.RouterBuilder.build((View) obj, "it", "/module_mine/EditPersonalProfileActivity").navigation(this.$this_initializeViews);
        return Unit.INSTANCE;
    }
}
