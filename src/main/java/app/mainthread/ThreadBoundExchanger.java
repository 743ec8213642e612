/*
 * An Exchanger whose two exchange methods work only on the thread that constructed it; that
 * thread's id and name are recorded. The owner thread calls exchange, while the other party uses
 * exchangeNow or exchangeTimed, which skip the check. Because ExchangerThreadLocal builds one
 * inside each thread's first get, the owner is always the thread that asked for it.
 */
package app.mainthread;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/* Exchanger whose exchange methods may only be called from the thread that created it. */
public final class ThreadBoundExchanger<V> extends Exchanger<V> {
    public final long ownerThreadId = Thread.currentThread().getId();

    public final String ownerThreadName;

    public ThreadBoundExchanger() {
        String name = Thread.currentThread().getName();
        this.ownerThreadName = name;
    }

    @Override // java.util.concurrent.Exchanger
    public final V exchange(V value) throws InterruptedException {
        long id = Thread.currentThread().getId();
        // A call from any other thread throws a RuntimeException whose message holds the calling
        // thread's id and the owner thread's name.
        if (id == this.ownerThreadId) {
            return super.exchange(value);
        }
        StringBuilder message = new StringBuilder().append("you must call exchange in the thread id:").append(id).append(" thread name:");
        message.append(this.ownerThreadName);
        throw new RuntimeException(message.toString());
    }

    @Override // java.util.concurrent.Exchanger
    public final V exchange(V value, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long id = Thread.currentThread().getId();
        if (id == this.ownerThreadId) {
            return super.exchange(value, timeout, unit);
        }
        StringBuilder message = new StringBuilder().append("you must call exchange in the thread id:").append(id).append(" thread name:");
        message.append(this.ownerThreadName);
        throw new RuntimeException(message.toString());
    }

    /* Exchanges from the other side, bypassing the owner thread check. */
    public final void exchangeNow(Object value) throws InterruptedException {
        // The cast is unchecked and only nominal; the value is handed over exactly as given.
        super.exchange((V) value);
    }

    public final void exchangeTimed(Object value, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        super.exchange((V) value, timeout, unit);
    }
}
