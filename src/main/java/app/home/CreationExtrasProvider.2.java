package app.home;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies creation extras for building the view model.
 */
public final class CreationExtrasProvider extends lm.l_2 implements km.a_2 {
    public final xl.d_2 lazy;

    public CreationExtrasProvider(xl.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = d1_2.a(lazy);
        // Only owners that carry defaults can supply extras; any other owner falls through to the
        // fallback below.
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Owners without defaults get the empty extras
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : l1.a_2.a_3.b;
    }
}
