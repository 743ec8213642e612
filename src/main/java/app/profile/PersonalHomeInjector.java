/*
 * Context-available listener for PersonalHomeBaseActivity that runs once, guarded by the owner's
 * injected flag. It sets the flag first and then calls onConfirm() on the owner's component, cast
 * to OnConfirmListener.
 */
package app.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PersonalHomeInjector implements OnContextAvailableListener {
    public final PersonalHomeBaseActivity owner;

    public PersonalHomeInjector(PersonalHomeBaseActivity personalHomeBaseActivity) {
        this.owner = personalHomeBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PersonalHomeBaseActivity personalHomeBaseActivity = owner;
        if (!personalHomeBaseActivity.injected) {
            personalHomeBaseActivity.injected = true;
            ((OnConfirmListener) personalHomeBaseActivity.generatedComponent()).onConfirm();
        }
    }
}
