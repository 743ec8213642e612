/*
 * Wraps a one-argument Kotlin function as a LiveData observer and passes each changed value
 * straight to it. Equality and hash follow the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package app.ui;

public  final class FunctionObserver2 implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
	public final kotlin.jvm.functions.Function1 function;
		
	public FunctionObserver2(kotlin.jvm.functions.Function1 function) {
		this.function = function;
	}

	@Override
	public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
		return this.function;
	}
	
	@Override
	public final boolean equals(Object other) {
		boolean equal;
		// Only objects that are both an Observer and a FunctionAdapter can match; their delegates
		// are compared with Intrinsics.areEqual, which also treats two nulls as equal.
		if (other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
			kotlin.jvm.functions.Function1 otherFunction = (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate();
			equal = kotlin.jvm.internal.Intrinsics.areEqual(this.function, otherFunction);
		} else {
			equal = false;
		}

		return equal;
	}

	@Override
	public final int hashCode() {		
		// Hashes the delegate, which matches equals comparing delegates, so equal wrappers hash
		// alike.
		return getFunctionDelegate().hashCode();
	}

	@Override
	public final void onChanged(Object value) {		
		this.function.invoke(value);
	}
}
