/*
 * When the adapter asks for more rows, this advances the fragment's page counter by one and
 * requests gifts, so the request reads the new page.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class GiftWallLoadMoreListener implements OnLoadMoreListener {
    public final GiftWallFragment fragment;

    public GiftWallLoadMoreListener(GiftWallFragment giftWallFragment) {
        this.fragment = giftWallFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        int firstPage = GiftWallFragment.FIRST_PAGE;
        GiftWallFragment giftWallFragment = this.fragment;
        Intrinsics.checkNotNullParameter(giftWallFragment, "this$0");
        // The increment must come before requestGifts, for example moving from 1 to 2, or the same
        // page is fetched again.
        giftWallFragment.page++;
        giftWallFragment.requestGifts();
    }
}
