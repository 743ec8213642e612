/*
 * A zero-argument function that calls the wrapped FragmentProvider and casts the result to
 * ViewModelStoreOwner. The list fragment wraps it in a lazy value that feeds its ViewModel store
 * and factory lookups.
 */
package app.business.ui;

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
        return (ViewModelStoreOwner) provider.invoke();
    }
}
