/*
 * Swipe-to-refresh handler that restarts a paged list at page 1 on one of two fragments, chosen by
 * kind; the fragment is cast to the type that kind expects. Kind 0 reloads a DecorationFragment's
 * goods, and any other kind reloads a RankOperationFragment's contribution list for its room.
 */
package app.mine.decoration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.BaseVmFragment;

import com.star.cosmo.room.ui.rank.RankViewModel;

import room.rank.RankOperationFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final BaseVmFragment target;

    public RefreshListener(BaseVmFragment baseVmFragment, int kind) {
        this.kind = kind;
        this.target = baseVmFragment;
    }

    @Override
    public final void onRefresh() {
        int kind = this.kind;
        BaseVmFragment baseVmFragment = this.target;
        switch (kind) {
            case 0:
                DecorationFragment decorationFragment = (DecorationFragment) baseVmFragment;
                DecorationFragment.Companion factory = DecorationFragment.Companion;
                // Resetting to page 1 undoes the increments that ManagerActionListener makes on
                // load more, and marking load-more complete lets it trigger again after the
                // reload.
                decorationFragment.page = 1;
                decorationFragment.adapter.getLoadMoreModule().loadMoreComplete();
                decorationFragment.loadGoods();
                return;
            default:
                RankOperationFragment rankOperationFragment = (RankOperationFragment) baseVmFragment;
                int defaultFlag = RankOperationFragment.DEFAULT_FLAG;
                rankOperationFragment.page = 1;
                ((RankViewModel) rankOperationFragment.viewModel.getValue()).loadContribution(((Number) rankOperationFragment.roomId.getValue()).intValue(), rankOperationFragment.page);
                return;
        }
    }
}
