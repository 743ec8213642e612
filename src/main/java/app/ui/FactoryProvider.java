/*
 * Supplies the ViewModelProvider.Factory for a fragment's view model. It prefers the default
 * factory of the owner held in the shared Lazy and falls back to the fragment's own default
 * factory.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy lazy;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue());
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback is used when the owner lacks HasDefaultViewModelProviderFactory or returns
        // a null factory; the fragment's factory must then be non-null, or
        // checkNotNullExpressionValue throws. Example: in RelationshipFragment the owner is the
        // fragment itself, so the first branch already returns the fragment's factory.
        if (extrasOwner == null || (defaultViewModelProviderFactory = extrasOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        }
        return defaultViewModelProviderFactory;
    }
}
