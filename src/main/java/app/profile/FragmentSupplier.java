/*
 * Zero-argument function that returns the fragment captured at construction. It is the innermost
 * link of the chain that resolves the view model owner.
 */
package app.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$fragment;
    }
}
