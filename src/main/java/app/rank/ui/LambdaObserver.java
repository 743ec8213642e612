package app.rank.ui;

import androidx.lifecycle.Observer;

/**
 * Observer that wraps a function. Two of these are equal when they wrap the same function, so
 * removing an observer by an equal wrapper works.
 */
public final class LambdaObserver implements Observer, lm.f_2 {
    public final km.l_2 callback;

    public LambdaObserver(km.l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Any Observer that also exposes its function through lm.f_2 compares by that function,
        // not only this class.
        if ((obj instanceof Observer) && (obj instanceof lm.f_2)) {
            z = lm.k_2.a(this.callback, ((lm.f_2) obj).a());
        } else {
            z = false;
        }
        return z;
    }

    @Override // lm.f_2
    public final km.l_2 a() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
