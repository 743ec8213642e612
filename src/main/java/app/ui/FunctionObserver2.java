package app.ui;

/**
 * Adapts a one-argument function to a LiveData observer and passes each value straight to that
 * function.
 */
public  final class FunctionObserver2 implements androidx.lifecycle.k0_2, lm.f_2 {
	public final km.l_2 function;
		
	public FunctionObserver2(km.l_2 function) {
		this.function = function;
	}

	@Override
	public final km.l_2 a() {
		return this.function;
	}
	
	/**
	 * Two wrappers count as equal when they wrap equal functions, so removing an observer works
	 * with a new wrapper around the same function.
	 */
	@Override
	public final boolean equals(Object other) {
		boolean equal;
		if (other instanceof androidx.lifecycle.k0_2 && other instanceof lm.f_2) {
			km.l_2 otherFunction = ((lm.f_2) other).a();
			equal = lm.k_2.a(this.function, otherFunction);
		} else {
			equal = false;
		}

		return equal;
	}

	@Override
	public final int hashCode() {		
		return a().hashCode();
	}

	@Override
	public final void onChanged(Object value) {		
		this.function.invoke(value);
	}
}
