/*
 * Context-available listener for its owning FirstLoginBaseActivity. The first time it fires, it
 * sets the owner's injected flag and calls reload() on the owner's component, cast to Reloadable.
 * Later calls do nothing.
 */
package app.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FirstLoginInjector implements OnContextAvailableListener {
    public final FirstLoginBaseActivity owner;

    public FirstLoginInjector(FirstLoginBaseActivity firstLoginBaseActivity) {
        this.owner = firstLoginBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        FirstLoginBaseActivity firstLoginBaseActivity = owner;
        if (!firstLoginBaseActivity.injected) {
            firstLoginBaseActivity.injected = true;
            ((Reloadable) firstLoginBaseActivity.generatedComponent()).reload();
        }
    }
}
