package app.home;

import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Returns the store of the lazily resolved owner, so the store is read only when the view model is
 * first built.
 */
public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;

    public ViewModelStoreProvider(kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
