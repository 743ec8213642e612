/*
 * Adapts a FragmentProvider into a function that returns its fragment as a ViewModelStoreOwner,
 * for code that resolves ViewModel owners lazily.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        Object invoke = provider.invoke();
        // The cast succeeds because Fragment implements ViewModelStoreOwner.
        return (ViewModelStoreOwner) invoke;
    }
}
