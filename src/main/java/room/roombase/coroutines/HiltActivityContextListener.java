/*
 * Registered by HiltRoomActivityBase in its constructor, and runs when the activity's context
 * becomes available. On the first call only, it sets the activity's injected flag and calls
 * onRefresh on the generated component, cast to RoomRefreshListener.
 */
package room.roombase.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltActivityContextListener implements OnContextAvailableListener {
    public final HiltRoomActivityBase activity;

    public HiltActivityContextListener(HiltRoomActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRoomActivityBase activity = this.activity;
        // Inject only once, when the context first becomes available.
        if (!activity.injected) {
            activity.injected = true;
            ((RoomRefreshListener) activity.generatedComponent()).onRefresh();
        }
    }
}
