package app.profile;

/**
 * Single-callback observer adapter; equality and hash follow the wrapped callback.
 */
public final class ObserverWrapperV2 implements androidx.lifecycle.k0_2, lm.f_2 {
    public final km.l_2 callback;

    public ObserverWrapperV2(km.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final km.l_2 a() {
        return this.callback;
    }

    /**
     * Equal only to an observer that also exposes an equal callback.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof androidx.lifecycle.k0_2) {
            if (other instanceof lm.f_2) {
                return lm.k_2.a(this.callback, ((lm.f_2) other).a());
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
