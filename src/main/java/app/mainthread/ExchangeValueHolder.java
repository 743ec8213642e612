package app.mainthread;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/* Same-thread stand-in for an exchanger: returns the stored value once, without blocking. */
public final class ExchangeValueHolder<V> extends Exchanger<V> {
    /**
     * Set by the caller just before exchange; it is not synchronized, so use it from a single
     * thread only.
     */
    public V value;

    @Override // java.util.concurrent.Exchanger
    public final V exchange(V offered) {
        try {
            return this.value;
        } finally {
            this.value = null;
        }
    }

    @Override // java.util.concurrent.Exchanger
    public final V exchange(V offered, long timeout, TimeUnit unit) {
        // Timeout and unit are ignored because this exchange never blocks.
        return exchange(this.value);
    }
}
