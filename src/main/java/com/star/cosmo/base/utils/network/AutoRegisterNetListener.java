package com.star.cosmo.base.utils.network;

import network.NetListener;
import network.NetListenerHolder;

/**
 * Installs its listener as the single global NetListener while the owner is resumed, and clears it
 * on pause and, if still its own, on destroy.
 */
public final class AutoRegisterNetListener implements androidx.lifecycle.LifecycleObserver {
    public NetListener listener;

    public AutoRegisterNetListener(@org.jetbrains.annotations.NotNull()
    NetListener listener) {
        super();
        this.listener = listener;
    }

    @androidx.lifecycle.OnLifecycleEvent(value = androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public final void register() {
        NetListener current = listener;
        if (current != null) {
            NetListenerHolder.monitor.listener = current;
        }
    }

    @androidx.lifecycle.OnLifecycleEvent(value = androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    public final void unregister() {
        NetListenerHolder.monitor.listener = null;
    }

    @androidx.lifecycle.OnLifecycleEvent(value = androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public final void clean() {
        if (NetListenerHolder.monitor.listener == listener) {
            NetListenerHolder.monitor.listener = null;
        }
        listener = null;
    }
}
