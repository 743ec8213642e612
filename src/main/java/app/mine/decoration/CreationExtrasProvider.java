package app.mine.decoration;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Uses the owner's default creation extras when it has them, otherwise an empty default.
 */
public final class CreationExtrasProvider extends lm.l_2 implements km.a_2 {
    public final xl.d_2 lazy;

    public CreationExtrasProvider(xl.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = androidx.fragment.app.d1_2.a(lazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback applies to owners that do not implement HasDefaultViewModelProviderFactory.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : l1.a_2.a_3.b;
    }
}
