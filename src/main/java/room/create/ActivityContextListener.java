/*
 * Runs the field injection of its host activity the first time a context becomes available; the
 * host's injected flag turns later callbacks into no-ops, so injectCreateRoom runs at most once
 * per host.
 */
package room.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the host activity once, as soon as its context is available.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltActivity host;

    public ActivityContextListener(HiltActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            CreateRoomInjectable injector = (CreateRoomInjectable) host.generatedComponent();
            injector.injectCreateRoom();
        }
    }
}
