package wallet;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.wallet.ui.BillActivity;

/**
 * Load-more of the bill list: fetches the page after the current one.
 */
public final class BillRefreshListener implements OnLoadMoreListener {
    public final BillActivity activity;

    public BillRefreshListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadBills();
    }
}
