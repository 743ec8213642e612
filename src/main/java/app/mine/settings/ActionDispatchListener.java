/*
 * Serves as the load-more listener for three paged lists, choosing the screen by the type given at
 * construction: 0 for the blacklist activity, 1 for the order list dialog and any other value for
 * the online rank fragment. The target must be of the class that matches its type, or the cast in
 * onLoadMore throws ClassCastException. The blacklist and order list branches advance their page
 * before loading.
 */
package app.mine.settings;

import room.rank.RankOnlineFragment;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.coroutine.OrderListDialog;
import room.dialog.coroutine.OrderListLoadDataCoroutine;

// one listener shared by several list screens; type selects the target
public final class ActionDispatchListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final int type;
    public final Object target;

    /**
     * Takes the target first and the type second; both are fixed for the listener's life.
     */
    public ActionDispatchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onLoadMore() {
        switch (this.type) {
            case 0:
                BlackListActivity blackListActivity = (BlackListActivity) this.target;
                int blackListInit = BlackListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(blackListActivity, "this$0");
                // The page is incremented before loading, so the request asks for the next page
                // rather than the one already shown.
                blackListActivity.page++;
                blackListActivity.loadBlackList();
                return;
            case 1:
                OrderListDialog orderListDialog = (OrderListDialog) this.target;
                int orderListInit = 0;
                Intrinsics.checkNotNullParameter(orderListDialog, "this$0");
                orderListDialog.setPage(orderListDialog.getPage() + 1);
                int roomId = orderListDialog.getRoomInfo().getRoom_id();
                // The load runs in the dialog's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(orderListDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrderListLoadDataCoroutine(orderListDialog, roomId));
                return;
            default:
                RankOnlineFragment rankOnlineFragment = (RankOnlineFragment) this.target;
                int rankInit = RankOnlineFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(rankOnlineFragment, "this$0");
                rankOnlineFragment.viewModel$delegate.getValue().loadOnlineUsers(((Number) rankOnlineFragment.roomId$delegate.getValue()).intValue(), rankOnlineFragment.page, 0);
                return;
        }
    }
}
