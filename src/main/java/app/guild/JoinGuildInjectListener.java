/*
 * Context-available listener that triggers Hilt injection for the join-guild activity at most
 * once, using the activity's own injected flag to skip later callbacks.
 */
package app.guild;

import android.content.Context;

import com.star.cosmo.mine.ui.guild.JoinGuildActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class JoinGuildInjectListener implements OnContextAvailableListener {
    public final HiltJoinGuildActivity activity;

    public JoinGuildInjectListener(HiltJoinGuildActivity hiltJoinGuildActivity) {
        this.activity = hiltJoinGuildActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltJoinGuildActivity hiltJoinGuildActivity = this.activity;
        if (!hiltJoinGuildActivity.injected) {
            // The flag is set before the component call, so a nested callback cannot run it twice.
            hiltJoinGuildActivity.injected = true;
            GuildCallback callback = (GuildCallback) hiltJoinGuildActivity.generatedComponent();
            // Fails with ClassCastException unless the activity is a JoinGuildActivity.
            JoinGuildActivity joinGuildActivity = (JoinGuildActivity) hiltJoinGuildActivity;
            callback.onCompleted();
        }
    }
}
