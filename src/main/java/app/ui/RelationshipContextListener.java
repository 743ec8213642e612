/*
 * Makes the one-time component call for a BaseRelationshipActivity when its context becomes
 * available: it casts the component to RelationshipComponentEntry and calls inject2.
 */
package app.ui;

import android.content.Context;

import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

public final class RelationshipContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseRelationshipActivity activity;

    public RelationshipContextListener(BaseRelationshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseRelationshipActivity base = this.activity;
        // Uses the activity's own injected flag, so inject2 runs at most once. The activity must
        // be a RelationshipActivity, or the cast fails.
        if (!base.injected) {
            base.injected = true;
            RelationshipComponentEntry entry = (RelationshipComponentEntry) base.generatedComponent();
            RelationshipActivity relationshipActivity = (RelationshipActivity) base;
            entry.inject2();
        }
    }
}
