/*
 * Context-available hook for BaseHiltVmActivity. On its first call per activity it marks the
 * activity injected, casts the Hilt component to Dismissable and calls requestDismiss.
 */
package app.profile;

import android.content.Context;

import com.star.cosmo.main.user.RelationshipDetailActivity;

public final class RelationshipContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseHiltVmActivity owner;

    public RelationshipContextListener(BaseHiltVmActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltVmActivity owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            Dismissable injector = (Dismissable) owner.generatedComponent();
            // Throws ClassCastException unless the owner is a RelationshipDetailActivity.
            RelationshipDetailActivity activity = (RelationshipDetailActivity) owner;
            injector.requestDismiss();
        }
    }
}
