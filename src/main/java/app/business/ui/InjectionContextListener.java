/*
 * Runs an activity's one-time component setup when its context first becomes available.
 */
package app.business.ui;

import android.content.Context;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;

public final class InjectionContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseInjectActivity activity;

    public InjectionContextListener(BaseInjectActivity baseInjectActivity) {
        this.activity = baseInjectActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        BaseInjectActivity baseInjectActivity = this.activity;
        // The injected flag on the activity makes repeated context callbacks do nothing. On the
        // first one, the generated component is treated as a Refreshable and its onRefresh is
        // called.
        if (!baseInjectActivity.injected) {
            baseInjectActivity.injected = true;
            Refreshable component = (Refreshable) baseInjectActivity.generatedComponent();
            BeautifulNumberActivity beautifulNumberActivity = (BeautifulNumberActivity) baseInjectActivity;
            component.onRefresh();
        }
    }
}
