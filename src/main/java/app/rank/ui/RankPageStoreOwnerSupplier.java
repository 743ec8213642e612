/*
 * Calls the wrapped fragment supplier and returns its result cast to ViewModelStoreOwner; a result
 * that is not one fails with ClassCastException at call time.
 */
package app.rank.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class RankPageStoreOwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 supplier;

    public RankPageStoreOwnerSupplier(RankPageFragmentSupplier rankPageFragmentSupplier) {
        super(0);
        this.supplier = rankPageFragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
