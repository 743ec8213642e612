package app.rank.ui;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the supplied fragment to ViewModelStoreOwner. Any non-owner fails here with
 * ClassCastException.
 */
public final class RankListStoreOwnerSupplier extends lm.l_2 implements km.a_2 {
    public final km.a_2 supplier;

    public RankListStoreOwnerSupplier(RankListFragmentSupplier rankListFragmentSupplier) {
        super(0);
        this.supplier = rankListFragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
