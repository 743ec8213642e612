/*
 * Listener that fires when the owning MyRelationshipBaseActivity gets its context. On the first
 * call it marks the owner injected and calls onCancel() on the owner's component, cast to
 * OnCancelListener. Later calls are ignored because the flag is already set.
 */
package app.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyRelationshipInjector implements OnContextAvailableListener {
    public final MyRelationshipBaseActivity owner;

    public MyRelationshipInjector(MyRelationshipBaseActivity myRelationshipBaseActivity) {
        this.owner = myRelationshipBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MyRelationshipBaseActivity myRelationshipBaseActivity = owner;
        if (!myRelationshipBaseActivity.injected) {
            myRelationshipBaseActivity.injected = true;
            ((OnCancelListener) myRelationshipBaseActivity.generatedComponent()).onCancel();
        }
    }
}
