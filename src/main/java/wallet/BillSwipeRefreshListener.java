package wallet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.wallet.ui.BillActivity;

/**
 * Pull-to-refresh of the bill list: goes back to page 1, which replaces the rows when it answers.
 */
public final class BillSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BillActivity activity;

    public BillSwipeRefreshListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.adapter.getLoadMoreModule().loadMoreComplete();
        activity.loadBills();
    }
}
