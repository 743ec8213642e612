/*
 * Gives each thread its own ThreadBoundExchanger, created on that thread's first get and bound to
 * it.
 */
package app.mainthread;

public final class ExchangerThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new ThreadBoundExchanger<>();
    }
}
