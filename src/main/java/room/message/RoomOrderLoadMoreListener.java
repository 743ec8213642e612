/*
 * Load-more listener for the order message list: unless a load is already running, it flags the
 * owning fragment as loading, increments its page number and requests that page.
 */
package room.message;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class RoomOrderLoadMoreListener
        implements OnLoadMoreListener {
    public final RoomOrderMessageFragment owner;

    public RoomOrderLoadMoreListener(RoomOrderMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        int zero = RoomOrderMessageFragment.ZERO;
        RoomOrderMessageFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The flag stops overlapping requests: while isLoading stays true, further load-more calls
        // change nothing, so one page is requested at a time.
        if (!fragment.isLoading) {
            fragment.isLoading = true;
            fragment.pageNumber++;
            fragment.loadMessages(fragment.pageNumber);
        }
    }
}
