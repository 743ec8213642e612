/*
 * Supplies the ViewModelProvider.Factory for a lazily created ViewModel, preferring the resolved
 * owner's default factory and falling back to the fragment's own default factory.
 */
package room.rank;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory propertyFactories;
        ViewModelStoreOwner viewModelOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelOwner : null;
        // The fallback covers two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or its default factory is null. The fragment's
        // factory is then checked and throws if it is null. When the owner is the fragment itself,
        // as in RoomRankFragment, both branches reach the same fragment.
        if (hasDefaultViewModelProviderFactory == null || (propertyFactories = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            propertyFactories = this.$this_viewModels.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(propertyFactories, "defaultViewModelProviderFactory");
        }
        return propertyFactories;
    }
}
