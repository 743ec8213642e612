/*
 * Runs one-time injection for a rank activity when its context becomes available: it sets the
 * injected flag, fetches the generated component and calls dismiss on it.
 */
package room.rank;

import android.content.Context;

import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RankActivityInjector implements OnContextAvailableListener {
    public final RankActivityBase val$this$0;

    public RankActivityInjector(RankActivityBase rankActivityBase) {
        this.val$this$0 = rankActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RankActivityBase rankActivityBase = this.val$this$0;
        // Later context-available callbacks return here, so dismiss is reached at most once per
        // activity instance.
        if (rankActivityBase.injected) {
            return;
        }
        rankActivityBase.injected = true;
        // The component is cast to VoiceRoomRankActivityInjector; a component without it throws ClassCastException.
        VoiceRoomRankActivityInjector injector = (VoiceRoomRankActivityInjector) rankActivityBase.generatedComponent();
        VoiceRoomRankActivity voiceRoomRankActivity = (VoiceRoomRankActivity) rankActivityBase;
        injector.dismiss();
    }
}
