package app.mine.decoration;

/**
 * Reads the store from the lazily resolved owner each time it is asked for.
 */
public final class ViewModelStoreProvider extends lm.l_2 implements km.a_2 {
    public final xl.d_2 lazy;

    public ViewModelStoreProvider(xl.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.d1_2.a(lazy).getViewModelStore();
    }
}
