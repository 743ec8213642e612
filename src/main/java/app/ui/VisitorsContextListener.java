/*
 * Makes the one-time component call for a BaseVisitorsActivity once its context is available,
 * casting the component to VisitorsComponentEntry and calling onRefresh2.
 */
package app.ui;

import android.content.Context;

import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

public final class VisitorsContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseVisitorsActivity activity;

    public VisitorsContextListener(BaseVisitorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseVisitorsActivity base = this.activity;
        // Checks and sets the activity's injected flag, so onRefresh2 runs at most once per
        // activity. The cast requires a VisitorsActivity.
        if (!base.injected) {
            base.injected = true;
            VisitorsComponentEntry entry = (VisitorsComponentEntry) base.generatedComponent();
            VisitorsActivity visitorsActivity = (VisitorsActivity) base;
            entry.onRefresh2();
        }
    }
}
