/*
 * Handles the response of the box item request made by MyBoxFragment.loadBoxData. Failures, and
 * responses without an item list, go to MyBoxFragment.finishRequest. A list, even an empty one,
 * stops the refresh and load-more indicators and switches the state layout to content or empty. It
 * then replaces the fragment's items with the new list.
 */
package app.mine.decoration;

import androidx.fragment.app.FragmentActivity;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.BoxItemBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BoxListCallback extends LiveRequestCallback<BoxItemBean> {
    public final MyBoxFragment owner;

    public BoxListCallback(MyBoxFragment myBoxFragment, FragmentActivity activity) {
        super(activity);
        this.owner = myBoxFragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        // finishRequest shows the error view only while the layout is still loading; otherwise it
        // just stops the indicators.
        MyBoxFragment.finishRequest(owner, "网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<BoxItemBean> response) {
        // Responses with any other code change nothing here, and the indicators and layout state
        // stay as they were.
        if (response.getCode() == 200) {
            BoxItemBean data = response.getData();
            List<BoxItemBean.Item> itemList = data != null ? data.getItem_list() : null;
            MyBoxFragment fragment = owner;
            if (itemList != null) {
                MyBoxFragment.Companion fragmentCompanion = MyBoxFragment.companion;
                if (fragment.getMBinding().swipeRefreshLayout.isRefreshing()) {
                    fragment.getMBinding().swipeRefreshLayout.setRefreshing(false);
                }
                DecorationItemAdapter adapter = fragment.adapter;
                if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                if (!itemList.isEmpty()) {
                    StateLayout stateLayout = fragment.getMBinding().stateLayout;
                    stateLayout.showContent();
                } else {
                    StateLayout stateLayout = fragment.getMBinding().stateLayout;

                    stateLayout.showEmpty(null);
                }
                // The list is replaced, not appended to. With 9 items shown and 4 returned, items
                // ends up holding those 4. The list is cleared either way, and the adapter is
                // notified only when items were added.
                ArrayList<BoxItemBean.Item> arrayList = fragment.items;
                arrayList.clear();
                if (!itemList.isEmpty()) {
                    arrayList.addAll((Collection) itemList);
                    adapter.notifyDataSetChanged();
                }
            } else {
                MyBoxFragment.finishRequest(fragment, "暂无数据");
            }
        }
    }
}
