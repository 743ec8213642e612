package app.mine.decoration;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the provided fragment to ViewModelStoreOwner; the cast fails if the provider returns
 * anything else.
 */
public final class OwnerProvider extends lm.l_2 implements km.a_2 {
    public final km.a_2 provider;

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
        return owner;
    }
}
