/*
 * Supplies the CreationExtras used when building a ViewModel. It reads a ViewModelStoreOwner
 * through a Lazy and returns that owner's own default extras if the owner exposes a default
 * factory, or the shared empty extras if it does not.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class DefaultViewModelCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Read on each invoke through getValue. A Lazy computes its value once, so repeated calls see
     * the same owner.
     */
    public final Lazy lazy;

    public DefaultViewModelCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue());
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras, so it falls through to CreationExtras.Empty.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            CreationExtras defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            return defaultViewModelCreationExtras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
