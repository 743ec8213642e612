/*
 * Returns the ViewModelStore of the owner held in a Lazy, so the store is looked up only when a
 * ViewModel is first needed.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Each call reads the same resolved owner, so every request returns that owner's current
        // store.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue());
        return owner.getViewModelStore();
    }
}
