/*
 * On pull-to-refresh, resets the fragment to page 1, ends any load-more in progress and requests
 * gifts again.
 */
package app.gift;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class GiftWallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GiftWallFragment fragment;

    public GiftWallRefreshListener(GiftWallFragment giftWallFragment) {
        this.fragment = giftWallFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int firstPage = GiftWallFragment.FIRST_PAGE;
        GiftWallFragment giftWallFragment = this.fragment;
        Intrinsics.checkNotNullParameter(giftWallFragment, "this$0");
        giftWallFragment.page = 1;
        // Marking load more complete lets it trigger again after the reset. The page is set first
        // so the request below fetches page 1.
        giftWallFragment.adapter.getLoadMoreModule().loadMoreComplete();
        giftWallFragment.requestGifts();
    }
}
