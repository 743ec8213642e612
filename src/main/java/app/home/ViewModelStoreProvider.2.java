package app.home;

import androidx.fragment.app.d1_2;

/**
 * Returns the store of the lazily resolved owner, so the store is read only when the view model is
 * first built.
 */
public final class ViewModelStoreProvider extends lm.l_2 implements km.a_2 {
    public final xl.d_2 lazy;

    public ViewModelStoreProvider(xl.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return d1_2.a(lazy).getViewModelStore();
    }
}
