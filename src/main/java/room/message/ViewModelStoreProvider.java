/*
 * Gives a lazily created ViewModel its store, taken from the owner held in the shared Lazy, so it
 * lives in that owner's ViewModelStore.
 */
package room.message;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider
        extends Lambda implements Function0 {
    public final Lazy $ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.$ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerLazy.getValue());
        // Reading the Lazy here, not in the constructor, resolves the owner only when the store is
        // first needed.
        return owner.getViewModelStore();
    }
}
