/*
 * Turns the fragment returned by FragmentSupplier into the ViewModelStoreOwner behind
 * HomeFragment's lazy owner. The cast throws ClassCastException if the supplied object is not a
 * store owner.
 */
package app.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerSupplier(FragmentSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
