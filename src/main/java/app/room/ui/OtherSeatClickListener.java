/*
 * Forwards a tap on a seat row to the adapter's seatClickListener, passing the seat and the
 * position captured when the listener was built, and logs both first with the seat as JSON.
 */
package app.room.ui;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for NormalSeatAdapter rows; it holds the bound position, seat and adapter.
 */
public final class OtherSeatClickListener implements View.OnClickListener {
    public final int position;
    public final SeatBean seat;
    public final NormalSeatAdapter adapter;

    public OtherSeatClickListener(int i, SeatBean seatBean, NormalSeatAdapter normalSeatAdapter) {
        this.position = i;
        this.seat = seatBean;
        this.adapter = normalSeatAdapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        SeatBean seatBean = this.seat;
        NormalSeatAdapter normalSeatAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(seatBean, "$item");
        Intrinsics.checkNotNullParameter(normalSeatAdapter, "this$0");
        LogUtils.e("onItemClick", Integer.valueOf(position), MainKt.toJson(seatBean));
        // The adapter's field is read at click time, so a listener assigned after binding still
        // receives taps. While it is null, a tap is only logged.
        Function2<? super SeatBean, ? super Integer, Unit> function2 = normalSeatAdapter.seatClickListener;
        if (function2 != null) {
            function2.invoke(seatBean, Integer.valueOf(position));
        }
    }
}
