/*
 * Turns a FragmentProvider into the owner producer for a lazy view model lookup. The returned
 * fragment is cast to ViewModelStoreOwner, so the view model is kept in that fragment's store.
 */
package app.guild;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerGetter(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
