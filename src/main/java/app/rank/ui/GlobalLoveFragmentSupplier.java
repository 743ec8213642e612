/*
 * A zero-argument function returning the fragment given at construction; GlobalLoveRankFragment
 * passes itself as the root of its view-model owner chain.
 */
package app.rank.ui;

import androidx.fragment.app.Fragment;

public final class GlobalLoveFragmentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public GlobalLoveFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
