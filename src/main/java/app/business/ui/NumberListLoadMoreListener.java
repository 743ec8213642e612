/*
 * Load-more callback that advances the fragment's page and fetches that page for the fragment's
 * commonId.
 */
package app.business.ui;

import com.star.cosmo.business.ui.BusinessViewModel;

import app.business.continuation.FetchBeautifulNumberTask;
import app.util.ViewModelLaunchKt;

public final class NumberListLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final NumberListFragment fragment;

    public NumberListLoadMoreListener(final NumberListFragment numberListFragment) {
        this.fragment = numberListFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        NumberListFragment numberListFragment = this.fragment;
        // The increment comes before the fetch so the task receives the next page. If that fetch
        // ends in a message, the fragment's message observer steps page back by one.
        numberListFragment.page++;
        BusinessViewModel viewModel = (BusinessViewModel) numberListFragment.viewModel.getValue();
        int commonId = numberListFragment.commonId;
        int page = numberListFragment.page;
        ViewModelLaunchKt.launch(viewModel, new FetchBeautifulNumberTask(viewModel, page, commonId, null));
    }
}
