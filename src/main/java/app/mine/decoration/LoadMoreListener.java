/*
 * Answers a load-more request from the adapter by advancing a DecorationShopFragment's page
 * counter and then fetching that page. The increment must come before fetchData so that the fetch
 * asks for the new page.
 */
package app.mine.decoration;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {

    public final DecorationShopFragment fragment;

    public LoadMoreListener(DecorationShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        DecorationShopFragment decorationFragment = fragment;
        decorationFragment.page++;
        decorationFragment.fetchData();
    }
}
