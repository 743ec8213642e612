/*
 * Wraps the fragment supplier so that the owner Lazy yields a ViewModelStoreOwner.
 */
package app.weldarix;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        supplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        // The cast throws if the supplier returns something that is not a ViewModelStoreOwner; a
        // Fragment is one.
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
