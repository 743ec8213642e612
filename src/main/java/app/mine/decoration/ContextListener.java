/*
 * Runs the activity's one-time component step when its context becomes available. On the first
 * call it marks BaseActivity as injected and calls onUpdate on the generated component.
 */
package app.mine.decoration;

import android.content.Context;

public final class ContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseActivity owner;

    public ContextListener(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity activity = owner;
        // Later context events are ignored because the flag is already set.
        if (!activity.injected) {
            activity.injected = true;
            OnUpdateListener activityComponent = (OnUpdateListener) activity.generatedComponent();
            activityComponent.onUpdate();
        }
    }
}
