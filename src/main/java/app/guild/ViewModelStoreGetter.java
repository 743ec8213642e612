/*
 * Supplies the store half of a lazy view model lookup. It resolves the shared owner Lazy on each
 * call and returns that owner's ViewModelStore, so the view model lives as long as that store.
 */
package app.guild;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerProducer = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        return ownerProducer.getViewModelStore();
    }
}
