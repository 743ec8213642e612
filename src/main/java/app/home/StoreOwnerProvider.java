package app.home;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the provided fragment to a store owner; fragments always implement ViewModelStoreOwner.
 */
public final class StoreOwnerProvider extends lm.l_2 implements km.a_2 {
    public final km.a_2 fragmentProvider;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }
}
