package app.mainthread;

/* Runs the delegate and wakes every thread waiting on this object once it has finished. */
public final class SignalingRunnable implements Runnable {

    public final Runnable delegate;
    /**
     * Written only under this object's monitor; waiters must read it while holding that monitor.
     */
    public boolean done;

    public SignalingRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The finally block wakes waiters even when the delegate throws, so a caller never blocks
        // forever.
        try {
            this.delegate.run();
        } finally {
            synchronized (this) {
                this.done = true;
                notifyAll();
            }
        }
    }
}
