/*
 * Routes lifecycle events to an AutoRegisterNetListener: ON_RESUME calls register, ON_PAUSE calls
 * unregister, ON_DESTROY calls clean, and other events do nothing.
 */
package com.star.cosmo.base.utils.network;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection unused*/
public class AutoRegisterNetListener_LifecycleAdapter implements GeneratedAdapter {

    public final AutoRegisterNetListener mReceiver;

    public AutoRegisterNetListener_LifecycleAdapter(AutoRegisterNetListener receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void callMethods(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY handler, so the any-event pass returns at once; each concrete
        // event arrives in its own call with onAny false.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger present, the method runs only if approveCall accepts its name with
            // call type 1, so the logger can refuse a repeat call.
            if (!hasLogger || logger.approveCall("register", 1)) {
                mReceiver.register();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("unregister", 1)) {
                mReceiver.unregister();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("clean", 1)) {
                mReceiver.clean();
            }
        }
    }
}
