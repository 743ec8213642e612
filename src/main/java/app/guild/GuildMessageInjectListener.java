/*
 * Context-available listener that triggers Hilt injection for the guild message activity at most
 * once. It reads and sets the activity's own injected flag, so repeated context callbacks skip the
 * component lookup.
 */
package app.guild;

import android.content.Context;

import com.star.cosmo.mine.ui.guild.GuildMessageActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GuildMessageInjectListener implements OnContextAvailableListener {
    public final HiltGuildMessageActivity activity;

    public GuildMessageInjectListener(HiltGuildMessageActivity hiltGuildMessageActivity) {
        this.activity = hiltGuildMessageActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltGuildMessageActivity hiltGuildMessageActivity = this.activity;
        if (!hiltGuildMessageActivity.injected) {
            // The flag is set before injecting, so a nested callback during injection cannot
            // inject twice.
            hiltGuildMessageActivity.injected = true;
            GuildMessageInjector injector = (GuildMessageInjector) hiltGuildMessageActivity.generatedComponent();
            // Fails with ClassCastException unless the activity is a GuildMessageActivity.
            GuildMessageActivity guildMessageActivity = (GuildMessageActivity) hiltGuildMessageActivity;
            injector.injectMessage();
        }
    }
}
