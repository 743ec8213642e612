/*
 * Supplies the CreationExtras used when the contribution page's RankViewModel is created, taken
 * from the store owner held in the shared Lazy.
 */
package room.rank;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContributionCreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public ContributionCreationExtrasGetter(final Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the shared Lazy on first use; later calls reuse the same owner that
        // the store and factory getters also read.
        final ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
        final HasDefaultViewModelProviderFactory factoryOwner = (storeOwner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) storeOwner) : null;
        // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty, so
        // creation still goes ahead with no default extras.
        return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
