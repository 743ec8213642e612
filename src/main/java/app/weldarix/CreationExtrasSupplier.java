/*
 * Supplies the CreationExtras for SeatFragment's lazy ViewModel. It reads the owner from the
 * shared Lazy and returns that owner's default extras when it has a default factory, or
 * CreationExtras.Empty otherwise.
 */
package app.weldarix;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the owner Lazy on first use, and the store and factory suppliers share
        // that same Lazy, so all three work on one owner.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue());
        HasDefaultViewModelProviderFactory savedFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            savedFactory = (HasDefaultViewModelProviderFactory) owner;
        }


        CreationExtras hasResult = savedFactory != null ? savedFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

        return hasResult;


    }
}
