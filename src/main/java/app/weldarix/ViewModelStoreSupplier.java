/*
 * Supplies the ViewModelStore for SeatFragment's lazy ViewModel by reading it from the owner in
 * the shared Lazy.
 */
package app.weldarix;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue());

        // The ViewModel is kept in this owner's store, so it lives as long as that owner.
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }
}
