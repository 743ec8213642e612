/*
 * Handles a tap on a wish row by removing that gift from the adapter and then calling the
 * listener's onWishRemoved.
 */
package app.room.ui;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

public final class WishClickListener implements View.OnClickListener {
    public final WishAdapter adapter;
    public final GiftListBean.GiftListBeanItem item;

    public WishClickListener(WishAdapter adapter, GiftListBean.GiftListBeanItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The item is removed before the callback runs, so the listener already sees the shorter
        // list.
        adapter.remove(item);
        if (adapter.listener != null) {
            adapter.listener.onWishRemoved();
        }
    }
}
