/*
 * Returns the ViewModelStore of the owner held in the shared lazy. That store is where the lazy
 * view model is kept and looked up again on later reads.
 */
package app.profile;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy $ownerLazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerLazy.getValue()).getViewModelStore();
    }
}
