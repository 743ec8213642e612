/*
 * Context-available listener that triggers Hilt injection for the guild square activity at most
 * once, using the activity's own injected flag to skip later callbacks.
 */
package app.guild;

import android.content.Context;

import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GuildSquareInjectListener implements OnContextAvailableListener {
    public final HiltGuildSquareActivity activity;

    public GuildSquareInjectListener(HiltGuildSquareActivity hiltGuildSquareActivity) {
        this.activity = hiltGuildSquareActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltGuildSquareActivity hiltGuildSquareActivity = this.activity;
        if (!hiltGuildSquareActivity.injected) {
            // The flag is set before injecting, so a nested callback cannot inject twice.
            hiltGuildSquareActivity.injected = true;
            GuildSquareInjector injector = (GuildSquareInjector) hiltGuildSquareActivity.generatedComponent();
            // Fails with ClassCastException unless the activity is a GuildSqaureActivity.
            GuildSqaureActivity guildSqaureActivity = (GuildSqaureActivity) hiltGuildSquareActivity;
            injector.inject3();
        }
    }
}
