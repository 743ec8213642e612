/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; RankContributionFragment
 * wraps this in a Lazy so the owner is resolved only once.
 */
package room.rank;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContributionStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ContributionStoreOwnerGetter(final ContributionOwnerGetter ownerGetter) {
        super(0);
        this.ownerProducer = ownerGetter;
    }

    @Override
    public final Object invoke() {
        final Function0 ownerProducer = this.ownerProducer;
        // The cast throws ClassCastException if the producer returns a non-owner.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
