/*
 * Supplies the ViewModelProvider.Factory for SeatFragment's lazy ViewModel. It resolves the shared
 * owner Lazy and uses the owner's default factory when the owner provides one. Otherwise it uses
 * the fragment's own default factory, so a non-null factory is returned in either case.
 */
package app.weldarix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactorySupplier(Fragment fragmentIn, Lazy ownerLazy) {
        super(0);

        fragment = fragmentIn;
        lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Resolving the shared Lazy here gives the same owner that the store and extras suppliers
        // use.
        ViewModelStoreOwner viewModelStoreOwner = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue());

        HasDefaultViewModelProviderFactory savedFactory = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            savedFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }


        ViewModelProvider.Factory hasResult = null;
        if (savedFactory != null) {
            hasResult = savedFactory.getDefaultViewModelProviderFactory();
        }

        // A null factory from the owner is treated like an owner without a default factory.
        if (hasResult != null) {
            return hasResult;
        } else {
            // fall back to the fragment's own factory
            ViewModelProvider.Factory result = fragment.getDefaultViewModelProviderFactory();
            // Throws if the fragment gives no factory, so callers never receive null.
            Intrinsics.checkNotNullExpressionValue(result, "defaultViewModelProviderFactory");
            return result;
        }
    }
}
