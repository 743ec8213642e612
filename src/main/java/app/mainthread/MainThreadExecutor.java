/*
 * Executor tied to one Looper that can also run work there and wait for it. From another thread,
 * callOnMainThread posts an ExchangeTask and blocks in an exchanger until the result arrives; on
 * the looper thread it calls directly and returns through a holder that does not block.
 * runOnMainThreadAndWait does the same for a Runnable using wait and notify, and execute only
 * posts.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import java.util.concurrent.Callable;

public final class MainThreadExecutor implements Executor {

    /**
     * Each calling thread gets its own exchanger, so callers on different threads never share a
     * handover point.
     */
    public static final ExchangerThreadLocal exchangerLocal;

    /**
     * Value the calling thread offers in each exchange; the looper side discards it.
     */
    public static final Object signal;

    public final Handler handler;

    public final Looper looper;

    /**
     * Used only when the caller is already on the looper thread.
     */
    public final ExchangeValueHolder<Object> resultExchanger;
    public final long timeoutMillis = 5000;

    static {
        ExchangerThreadLocal exchangerThreadLocal;
        Object obj = new Object();
        signal = obj;
        exchangerThreadLocal = new ExchangerThreadLocal();
        exchangerLocal = exchangerThreadLocal;
    }

    public MainThreadExecutor(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
        this.resultExchanger = new ExchangeValueHolder<>();
    }

    /* Runs the call on the looper thread and hands its result back to the calling thread. */
    public final Object callOnMainThread(Callable call) throws TimeoutException {
        Exchanger exchanger;
        Object obj;
        try {
            // Blocking here on the looper thread would wait for a task that could never run, so
            // the call runs inline instead.
            if (Looper.myLooper() == this.looper) {
                try {
                    obj = call.call();
                } catch (Exception exc) {
                    exc.printStackTrace();
                    obj = null;
                }
                ExchangeValueHolder<Object> exchangeValueHolder = this.resultExchanger;
                // The holder returns this value from exchange and clears it, so the exchange below
                // returns at once.
                exchangeValueHolder.value = obj;
                exchanger = exchangeValueHolder;
            } else {
                ThreadBoundExchanger threadBoundExchanger = (ThreadBoundExchanger) exchangerLocal.get();
                exchanger = threadBoundExchanger;
                this.handler.post(new ExchangeTask(this, call, threadBoundExchanger));
            }
        } catch (Exception error) {
            error.printStackTrace();
            throw new UnknownError("UnknownError exchange error ");
        }
        try {
            return exchanger.exchange(signal);
        } catch (InterruptedException e) {
            // An interrupted caller gets null, just like a failed call.
            e.printStackTrace();
            return null;
        }
    }

    /* Runs the runnable on the looper thread and blocks until it has finished. */
    public final void runOnMainThreadAndWait(Runnable runnable) {
        if (Looper.myLooper() == this.looper) {
            runnable.run();
            return;
        }
        SignalingRunnable signalingRunnable = new SignalingRunnable(runnable);
        // If the post fails, the method returns without running the runnable or waiting.
        if (this.handler.post(signalingRunnable)) {
            synchronized (signalingRunnable) {
                // The loop rechecks done because wait can return early. Interrupts are swallowed,
                // so the caller keeps waiting until SignalingRunnable sets done.
                while (!signalingRunnable.done) {
                    try {
                        signalingRunnable.wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
