package app.rank.ui;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies creation extras from the owner. If the owner has no default factory, a fixed fallback
 * from l1.a_2.a_3 is returned instead.
 */
public final class RankTabCreationExtrasSupplier extends lm.l_2 implements km.a_2 {
    public final xl.d_2 lazy;

    public RankTabCreationExtrasSupplier(xl.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = d1_2.a(lazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : l1.a_2.a_3.b;
    }
}
