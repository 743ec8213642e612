package app.rank.ui;

import androidx.fragment.app.Fragment;

/**
 * Lazily yields the fragment itself, used as the root of the view-model lookup chain.
 */
public final class RankListFragmentSupplier extends lm.l_2 implements km.a_2 {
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
