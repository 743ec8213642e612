package com.tencent.turingface.sdk.mfa;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Service connection that blocks the caller until the service binder
 * has been delivered. The binder can be awaited only once.
 */
public final class BlockingServiceConnection implements ServiceConnection {

    public boolean bound = false;

    /**
     * Capacity 1: only the first binder is held, and a second put blocks until it is taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    /**
     * May be called once; a second call throws IllegalStateException even if the first is still
     * waiting.
     */
    public final IBinder awaitBinder() throws InterruptedException {
        if (bound) {
            throw new IllegalStateException();
        }
        bound = true;
        return binderQueue.take();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            // Runs on the main thread; blocks there if a binder is already queued.
            binderQueue.put(binder);
        } catch (InterruptedException e) {}
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {}
}
