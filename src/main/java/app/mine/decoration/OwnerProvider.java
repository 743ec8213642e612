/*
 * Wraps another function and casts its result to ViewModelStoreOwner. MyBoxFragment wraps a
 * FragmentProvider here and caches the result in a lazy.
 */
package app.mine.decoration;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 provider;

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the provided object is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
        return owner;
    }
}
