/*
 * A zero-argument function that returns the fragment given at construction, serving as the root of
 * a view-model owner chain.
 */
package app.rank.ui;

import androidx.fragment.app.Fragment;

public final class RankListFragmentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public RankListFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
