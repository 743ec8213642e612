/*
 * Load-more listener for GlobalMessageFragment that starts a fetch of the global message list
 * unless one is already running.
 */
package room.message;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class RetryCallback implements OnLoadMoreListener {

    public final GlobalMessageFragment fragment;

    public RetryCallback(GlobalMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        int initialState = GlobalMessageFragment.ZERO;
        GlobalMessageFragment globalMessageFragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(globalMessageFragment, "this$0");
        // isLoading blocks overlapping requests. It is set before fetching, and isFirstLoad is
        // cleared so that false is passed to fetchGlobalMessageList.
        if (!globalMessageFragment.isLoading) {
            globalMessageFragment.isLoading = true;
            globalMessageFragment.isFirstLoad = false;
            globalMessageFragment.getViewModel().fetchGlobalMessageList(globalMessageFragment.isFirstLoad);
        }
    }
}
