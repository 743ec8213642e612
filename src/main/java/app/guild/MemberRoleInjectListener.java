/*
 * Context-available listener that delegates to the member-role activity's injectActivity, which
 * holds the run-once guard itself.
 */
package app.guild;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MemberRoleInjectListener implements OnContextAvailableListener {
    public final HiltMemberRoleActivity activity;

    public MemberRoleInjectListener(HiltMemberRoleActivity hiltMemberRoleActivity) {
        this.activity = hiltMemberRoleActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
