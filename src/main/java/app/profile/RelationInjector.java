/*
 * Context-available listener for its owning BaseHiltActivity. The first time it fires, it sets the
 * owner's injected flag and calls execute() on the owner's component, cast to Action. Repeat calls
 * do nothing.
 */
package app.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RelationInjector implements OnContextAvailableListener {
    public final BaseHiltActivity owner;

    public RelationInjector(BaseHiltActivity baseHiltActivity) {
        this.owner = baseHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = owner;
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            ((Action) baseHiltActivity.generatedComponent()).execute();
        }
    }
}
