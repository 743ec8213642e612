package com.star.cosmo.base.utils.network;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection unused*/
public class AutoRegisterNetListener_LifecycleAdapter implements GeneratedAdapter {

    /**
     * Routes lifecycle events to the matching annotated method of the receiver.
     */
    public final AutoRegisterNetListener mReceiver;

    public AutoRegisterNetListener_LifecycleAdapter(AutoRegisterNetListener receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.a("register")) {
                mReceiver.register();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.a("unregister")) {
                mReceiver.unregister();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.a("clean")) {
                mReceiver.clean();
            }
        }
    }
}
