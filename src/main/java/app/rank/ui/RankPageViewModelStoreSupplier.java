package app.rank.ui;

import androidx.fragment.app.d1_2;

/**
 * Supplies the view-model store of the owner held in the lazy value.
 */
public final class RankPageViewModelStoreSupplier extends lm.l_2 implements km.a_2 {
    public final xl.d_2 lazy;

    public RankPageViewModelStoreSupplier(xl.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return d1_2.a(lazy).getViewModelStore();
    }
}
