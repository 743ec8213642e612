/*
 * Forwards a tap on one seat of the Paipai seat list to the adapter's onSeatClick handler, passing
 * the seat and the position captured when this listener was built; with no handler set, the tap is
 * only logged.
 */
package app.room.ui;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

public final class PaipaiSeatClickListener implements View.OnClickListener {
    public final int position;
    public final SeatBean item;
    public final PaipaiSeatAdapter adapter;

    public PaipaiSeatClickListener(int position, SeatBean item, PaipaiSeatAdapter adapter) {
        this.position = position;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        LogUtils.e("onItemClick", position, MainKt.toJson(item));
        if (adapter.onSeatClick != null) {
            adapter.onSeatClick.invoke(item, position);
        }
    }
}
