/*
 * Chooses the ViewModelProvider.Factory for a lazily created ViewModel. It resolves the owner from
 * the shared Lazy and prefers that owner's default factory, so the ViewModel is built the way its
 * owner builds its own.
 */
package room.message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider
        extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Lazy $ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.$fragment = fragment;
        this.$ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        // Falls through to the fragment's own default factory when the owner has no default
        // factory or returns null. For example, an owner that is only a ViewModelStoreOwner gives
        // the fragment's factory.
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.$fragment.getDefaultViewModelProviderFactory();
    }
}
