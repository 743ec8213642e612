/*
 * Does the same as the Paipai seat listener, but for PkSeatAdapter. A tap logs the seat as JSON
 * together with its position, then passes both to the adapter's onSeatClick if one is set.
 */
package app.room.ui;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PkSeatClickListener implements View.OnClickListener {
    public final int position;
    public final SeatBean seat;
    public final PkSeatAdapter adapter;

    public PkSeatClickListener(int i, SeatBean seatBean, PkSeatAdapter pkSeatAdapter) {
        this.position = i;
        this.seat = seatBean;
        this.adapter = pkSeatAdapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        SeatBean seatBean = this.seat;
        PkSeatAdapter pkSeatAdapter = this.adapter;
        // These checks throw NullPointerException if the listener was built with a null seat or
        // adapter, before anything is logged.
        Intrinsics.checkNotNullParameter(seatBean, "$item");
        Intrinsics.checkNotNullParameter(pkSeatAdapter, "this$0");
        LogUtils.e("onItemClick", Integer.valueOf(position), MainKt.toJson(seatBean));
        Function2<? super SeatBean, ? super Integer, Unit> function2 = pkSeatAdapter.onSeatClick;
        if (function2 != null) {
            function2.invoke(seatBean, Integer.valueOf(position));
        }
    }
}
