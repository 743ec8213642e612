package app.rank.ui;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the supplied fragment to ViewModelStoreOwner. Any non-owner fails here with
 * ClassCastException.
 */
public final class RankTabStoreOwnerSupplier extends lm.l_2 implements km.a_2 {
    public final km.a_2 supplier;

    public RankTabStoreOwnerSupplier(RankTabFragmentSupplier rankTabFragmentSupplier) {
        super(0);
        this.supplier = rankTabFragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
