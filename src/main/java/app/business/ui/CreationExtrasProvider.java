/*
 * Supplies the CreationExtras for a lazily created ViewModel by resolving the shared owner Lazy on
 * each call and asking that owner for its default extras.
 */
package app.business.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy viewModelLazy;

    public CreationExtrasProvider(Lazy viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final CreationExtras invoke() {
        // Resolving the Lazy here, not in the constructor, defers choosing the owner until the
        // ViewModel is first requested.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        // Owners that offer no default factory get the empty extras, so the factory receives no
        // extra creation data.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
