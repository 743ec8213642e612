/*
 * Bridges the adapter's load-more event to PrettyNumberListFragment.loadNextPage, which raises the
 * page and loads data for the fragment held here.
 */
package app.business.ui;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class PrettyNumberLoadMoreListener implements OnLoadMoreListener {

    public final PrettyNumberListFragment fragment;

    public PrettyNumberLoadMoreListener(PrettyNumberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        PrettyNumberListFragment.loadNextPage(fragment);
    }
}
