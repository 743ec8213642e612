/*
 * Returns the fragment it was constructed with, the same instance every time. It is the producer
 * that ParentStoreOwnerLambda wraps.
 */
package app.mine;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProviderLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ParentFragmentProviderLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
