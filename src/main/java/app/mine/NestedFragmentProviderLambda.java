/*
 * Returns its captured fragment unchanged on each call. It serves as the producer that
 * NestedStoreOwnerLambda wraps.
 */
package app.mine;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NestedFragmentProviderLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public NestedFragmentProviderLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
