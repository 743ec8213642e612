/*
 * Handles a tap on one LiveBgAdapter cell: clears every item's select flag, sets the tapped item's
 * flag, and reports it to the adapter's listener.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.room.bean.RoomBgBeanItem;

public final class BgItemClickListener implements View.OnClickListener {
    public final LiveBgAdapter adapter;
    public final RoomBgBeanItem item;

    public BgItemClickListener(LiveBgAdapter adapter, RoomBgBeanItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.getData().forEach(it -> it.setSelect(false));
        item.setSelect(true);
        // With a null listener the flags are still updated and the list is still redrawn.
        if (adapter.listener != null) {
            adapter.listener.onBgSelected(item);
        }
        adapter.notifyDataSetChanged();
    }
}
