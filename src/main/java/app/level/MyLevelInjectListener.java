/*
 * Registered by BaseHiltActivity's constructor, this listener runs member injection when the
 * activity's context becomes available. It casts the component to MyLevelInjector and calls
 * inject6.
 */
package app.level;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.business.ui.level.MyLevelActivity;

public final class MyLevelInjectListener implements OnContextAvailableListener {
    public final BaseHiltActivity activityRef;

    public MyLevelInjectListener(BaseHiltActivity activity) {
        this.activityRef = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.activityRef;
        // The injected flag makes repeat callbacks harmless; the cast below requires the activity
        // to be a MyLevelActivity.
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            MyLevelInjector injector = (MyLevelInjector) baseHiltActivity.generatedComponent();
            MyLevelActivity activity = (MyLevelActivity) baseHiltActivity;
            injector.inject6();
        }
    }
}
