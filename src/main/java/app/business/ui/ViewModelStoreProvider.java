/*
 * Supplies the ViewModelStore for a lazily created ViewModel by resolving the shared owner Lazy
 * and returning that owner's store, so the ViewModel lives in the owner's store.
 */
package app.business.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy viewModelLazy;

    public ViewModelStoreProvider(Lazy viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue());
        return owner.getViewModelStore();
    }
}
