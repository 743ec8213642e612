package app.rank.ui;

import androidx.lifecycle.Observer;

/**
 * Wraps a function as a LiveData observer; equality and hash follow the wrapped function, so two
 * wrappers of one function count as the same observer.
 */
public final class FunctionObserver implements Observer<Object>, lm.f_2 {
    public final km.l_2 function;

    public FunctionObserver(km.l_2 function1) {
        this.function = function1;
    }

    @Override // lm.f_2
    public final km.l_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any observer that also exposes a function compares equal when the functions match,
        // whatever its class.
        if ((obj instanceof Observer) && (obj instanceof lm.f_2)) {
            return lm.k_2.a(this.function, ((lm.f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
