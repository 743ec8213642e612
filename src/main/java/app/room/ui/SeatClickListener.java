/*
 * Handles a click on one seat view by logging it and then passing the bound seat bean and position
 * to the adapter's seat callback, if one is set.
 */
package app.room.ui;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

/**
 * Forwards a click on a live-room seat, with the position captured at bind time.
 */
public final class SeatClickListener implements View.OnClickListener {
    public final int position;
    public final SeatBean item;
    public final SeatAdapter adapter;

    public SeatClickListener(int position, SeatBean item, SeatAdapter adapter) {
        this.position = position;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        LogUtils.e("onItemClick", position, MainKt.toJson(item));
        // With no callback set, the click is only logged.
        if (adapter.getOnSeatClick() != null) {
            adapter.getOnSeatClick().invoke(item, position);
        }
    }
}
