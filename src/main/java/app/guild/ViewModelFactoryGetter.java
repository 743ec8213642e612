/*
 * Supplies the factory half of a lazy view model lookup. It resolves the shared owner Lazy and
 * uses that owner's default factory, falling back to the fragment's own default factory when the
 * owner has none.
 */
package app.guild;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryGetter(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerProducer = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory ownerInstance = ownerProducer instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        ViewModelProvider.Factory factory;
        // An owner without a default-factory interface, or one returning a null factory, falls
        // back to the fragment's factory. Only the second branch checks that factory for null.
        if (ownerInstance != null) {
            factory = ownerInstance.getDefaultViewModelProviderFactory();
            return factory != null ? factory : fragment.getDefaultViewModelProviderFactory();
        } else {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }
}
