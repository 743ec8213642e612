/*
 * Forwards to another Function0 to get the ViewModelStoreOwner. SwitchFragment builds it around a
 * FragmentProvider, so it returns the fragment itself when the owner Lazy is first read.
 */
package app.business.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<? extends ViewModelStoreOwner> provider;

    public ViewModelOwnerProvider(Function0<? extends ViewModelStoreOwner> provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return provider.invoke();
    }
}
