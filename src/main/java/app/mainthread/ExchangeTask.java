/*
 * MainThreadExecutor.callOnMainThread posts this task to the looper thread. It runs the call there
 * and hands the result to the waiting caller through that caller's exchanger. A failing call is
 * printed, and null is handed over in its place.
 */
package app.mainthread;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;



/* Runs the call on the looper thread and passes its result to the waiting caller. */
public final class ExchangeTask implements Runnable {

    public final Callable callable;

    public final ThreadBoundExchanger<Object> exchanger;
    public final MainThreadExecutor owner;

    public ExchangeTask(MainThreadExecutor owner, Callable callable, ThreadBoundExchanger<Object> exchanger) {
        this.owner = owner;
        this.callable = callable;
        this.exchanger = exchanger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        try {
            obj = this.callable.call();
        } catch (Exception exc) {
            exc.printStackTrace();
            obj = null;
        }
        try {
            long timeout = this.owner.timeoutMillis;
            ThreadBoundExchanger<Object> threadBoundExchanger = this.exchanger;
            // A negative timeout waits without limit. Otherwise the handover gives up after
            // timeoutMillis, which the owner sets to 5000, and the TimeoutException is only
            // printed.
            if (timeout < 0) {
                // These methods skip the owner-thread check, which is needed because this runs on
                // the looper thread, not on the thread that created the exchanger.
                threadBoundExchanger.exchangeNow(obj);
            } else {
                threadBoundExchanger.exchangeTimed(obj, timeout, TimeUnit.MILLISECONDS);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}
