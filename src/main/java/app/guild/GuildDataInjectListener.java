/*
 * Performs the one-time injection for a HiltMyGuildActivityBase once its context is available.
 * HiltMyGuildActivityBase registers this listener in its constructor, and the shared injected flag
 * stops the injector from running twice.
 */
package app.guild;

import android.content.Context;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class GuildDataInjectListener implements OnContextAvailableListener {
    public final HiltMyGuildActivityBase owner;

    public GuildDataInjectListener(HiltMyGuildActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // 该活动为抽象类，因此应为活动的子类进行注入
        HiltMyGuildActivityBase hiltGuildDataActivityBase = this.owner;
        // The flag flips before inject is called, so any later context callback on the same
        // instance does nothing.
        if (!hiltGuildDataActivityBase.injected) {
            hiltGuildDataActivityBase.injected = true;
            GuildInjector injector = (GuildInjector) hiltGuildDataActivityBase.generatedComponent();
            GuildDataActivity activity = (GuildDataActivity) hiltGuildDataActivityBase;
            injector.inject();
        }
    }
}
