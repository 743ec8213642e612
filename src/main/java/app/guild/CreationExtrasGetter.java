/*
 * Supplies the creation-extras half of a lazy view model lookup. It resolves the shared owner Lazy
 * on each call and asks that owner, so built with the same Lazy as the store and factory getters,
 * all three come from one object.
 */
package app.guild;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

/**
 * Uses the owner's default creation extras when it provides a default factory. Otherwise it falls
 * back to the androidx.lifecycle.viewmodel.CreationExtras.Empty value.
 */
public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerProducer = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        boolean z = ownerProducer instanceof HasDefaultViewModelProviderFactory;
        // An owner that only holds a store, without a default factory, ends up null here and takes
        // the empty extras branch below.
        HasDefaultViewModelProviderFactory ownerInstance = z ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        return ownerInstance != null ? ownerInstance.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
