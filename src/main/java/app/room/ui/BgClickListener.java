/*
 * Handles a tap on one background cell of a BgAdapter by making that item the only selected one
 * and reporting it.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.room.bean.RoomBgBeanItem;

public final class BgClickListener implements View.OnClickListener {
    public final BgAdapter adapter;
    public final RoomBgBeanItem item;

    public BgClickListener(BgAdapter adapter, RoomBgBeanItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Clearing every item first leaves at most one flag set; the listener sees the new choice
        // before notifyDataSetChanged rebinds all cells.
        adapter.getData().forEach(it -> it.setSelect(false));
        item.setSelect(true);
        if (adapter.listener != null) {
            adapter.listener.onBgSelected(item);
        }
        adapter.notifyDataSetChanged();
    }
}
