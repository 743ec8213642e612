/*
 * Bridges the activity's context-available callback to one-time Hilt injection of the owning
 * HiltActivityBase.
 */
package app.rank.ui;

import android.content.Context;

public final class RankActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltActivityBase activity;

    public RankActivityContextListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        if (hiltActivityBase.injected) {
            return;
        }
        // The flag is set before the call, so a repeated callback returns early instead of calling
        // injectGlobalRank again.
        hiltActivityBase.injected = true;
        ((RankActivityInjectable) hiltActivityBase.generatedComponent()).injectGlobalRank();
    }
}
