/*
 * Returns the ViewModelStore of the owner held in the shared lazy, forcing that lazy on the first
 * call; the view-model lazy uses this store to decide where RankViewModel is kept.
 */
package app.rank.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class GlobalLoveViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;

    public GlobalLoveViewModelStoreSupplier(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
