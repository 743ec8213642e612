package app.rank.ui;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the supplied fragment to ViewModelStoreOwner. Any non-owner fails here with
 * ClassCastException.
 */
public final class RankPageStoreOwnerSupplier extends lm.l_2 implements km.a_2 {
    public final km.a_2 supplier;

    public RankPageStoreOwnerSupplier(RankPageFragmentSupplier rankPageFragmentSupplier) {
        super(0);
        this.supplier = rankPageFragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
