package app.profile;

import androidx.fragment.app.FragmentViewModelLazyKt;

import km.Function0;
import lm.Lambda;
import xl.Lazy;

/**
 * Uses the owner's store so the view model lives and is cleared with that owner.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy $ownerLazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override // km.Function0
    public final Object invoke() {
        return FragmentViewModelLazyKt.a(this.$ownerLazy).getViewModelStore();
    }
}
