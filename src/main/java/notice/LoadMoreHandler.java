package notice;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

/**
 * Load-more of the notice list: asks for the next page.
 */
public final class LoadMoreHandler implements OnLoadMoreListener {

    public final NoticeMessageActivity activity;

    public LoadMoreHandler(NoticeMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.page++;
        activity.loadData();
    }
}
