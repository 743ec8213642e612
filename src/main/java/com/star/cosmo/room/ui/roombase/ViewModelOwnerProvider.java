/*
 * Adapts a FragmentProvider into a producer of ViewModelStoreOwner by casting whatever the
 * provider returns.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 ownerProducer;

    public ViewModelOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Not cached, so the provider is asked again on every call; a result that is not a
        // ViewModelStoreOwner throws ClassCastException.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
