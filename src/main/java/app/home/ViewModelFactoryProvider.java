/*
 * Chooses the factory used to create the view model. It uses the store owner's default factory
 * when the owner offers one, and otherwise the fragment's own default factory. The owner comes
 * from the shared lazy, so reading it here resolves that lazy if nothing has resolved it yet.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final kotlin.Lazy lazy;

    public ViewModelFactoryProvider(Fragment fragment, kotlin.Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue());
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = null;
        if (extrasOwner != null) {
            factory = extrasOwner.getDefaultViewModelProviderFactory();
        }
        // This also covers an owner that offered a factory but returned null. If the fragment's
        // factory is null too, checkNotNullExpressionValue throws.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
