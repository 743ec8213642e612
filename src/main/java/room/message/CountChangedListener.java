/*
 * Load-more listener for the notice list: on a load-more request it marks the owning fragment
 * busy, advances its page number and asks it to load that page.
 */
package room.message;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class CountChangedListener
        implements OnLoadMoreListener {
    public final RoomNoticeFragment owner;

    public CountChangedListener(RoomNoticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        int zero = RoomNoticeFragment.ZERO;
        RoomNoticeFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Until isLoading is set back to false, later load-more calls do nothing.
        if (!fragment.isLoading) {
            fragment.isLoading = true;
            fragment.pageNumber++;
            fragment.loadMessages(fragment.pageNumber);
        }
    }
}
