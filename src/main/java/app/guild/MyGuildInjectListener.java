/*
 * Context-available listener that delegates to the guild activity's injectActivity, where the
 * run-once guard and any subclass override apply.
 */
package app.guild;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyGuildInjectListener implements OnContextAvailableListener {
    public final HiltGuildActivity activity;

    public MyGuildInjectListener(HiltGuildActivity hiltGuildActivity) {
        this.activity = hiltGuildActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
