/*
 * Wraps the fragment supplier and returns its result cast to ViewModelStoreOwner. The owner lazy
 * resolves through this cast on its first read.
 */
package app.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 $supplier;

    public OwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.$supplier = fragmentSupplier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$supplier.invoke();
    }
}
