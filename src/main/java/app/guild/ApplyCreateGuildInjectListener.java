/*
 * Runs the one-time component setup for a HiltGuildDataActivityBase once its context becomes
 * available. The base constructor registers this listener, and the shared injected flag keeps the
 * work from repeating.
 */
package app.guild;

import android.content.Context;

import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ApplyCreateGuildInjectListener implements OnContextAvailableListener {
    public final HiltGuildDataActivityBase owner;

    public ApplyCreateGuildInjectListener(HiltGuildDataActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltGuildDataActivityBase hiltGuildActivityBase = this.owner;
        // The flag is set before reload runs, so a later context callback on the same activity
        // skips this block.
        if (!hiltGuildActivityBase.injected) {
            hiltGuildActivityBase.injected = true;
            Reloadable reloadable = (Reloadable) hiltGuildActivityBase.generatedComponent();
            ApplyCreateGuildActivity activity = (ApplyCreateGuildActivity) hiltGuildActivityBase;
            reloadable.reload();
        }
    }
}
