/*
 * Performs one-time injection for an edit-profile activity once its context exists: holding that
 * activity, the listener sets its injected flag, fetches the activity's generated component, casts
 * it to RefreshCallback and calls onRefreshRequested.
 */
package app.mine.settings;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditProfileContextListener implements OnContextAvailableListener {
    public final InjectableBaseActivity val$this$0;

    public EditProfileContextListener(InjectableBaseActivity injectableBaseActivity) {
        this.val$this$0 = injectableBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableBaseActivity injectableBaseActivity = this.val$this$0;
        // The flag makes every call after the first return here, so onRefreshRequested runs at
        // most once per activity instance.
        if (injectableBaseActivity.injected) {
            return;
        }
        injectableBaseActivity.injected = true;
        RefreshCallback refreshCallback = (RefreshCallback) injectableBaseActivity.generatedComponent();
        EditPersonalProfileActivity editPersonalProfileActivity = (EditPersonalProfileActivity) injectableBaseActivity;
        refreshCallback.onRefreshRequested();
    }
}
