package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_dialog_kickout_time.xml: the views that have
 * ids. Fields are named as KickoutTimeDialog reads them: tvTime1 to tvTime8 are the layout's
 * rows from the top (tv_5min, tv_min, tv_hour, tv_day, tv_week, tv_month, tv_forever, tv_cancel).
 */
public abstract class DialogKickoutTimeBinding extends LayoutDataBinding {
    public final android.widget.TextView tvTime1;
    public final android.widget.TextView tvTime8;
    public final android.widget.TextView tvTime4;
    public final android.widget.TextView tvTime7;
    public final android.widget.TextView tvTime3;
    public final android.widget.TextView tvTime2;
    public final android.widget.TextView tvTime6;
    public final android.widget.TextView tvTime5;

    protected DialogKickoutTimeBinding(Object bindingComponent, View root, android.widget.TextView tv5min, android.widget.TextView tvCancel, android.widget.TextView tvDay, android.widget.TextView tvForever, android.widget.TextView tvHour, android.widget.TextView tvMin, android.widget.TextView tvMonth, android.widget.TextView tvWeek) {
        super(bindingComponent, root, 0);
        this.tvTime1 = tv5min;
        this.tvTime8 = tvCancel;
        this.tvTime4 = tvDay;
        this.tvTime7 = tvForever;
        this.tvTime3 = tvHour;
        this.tvTime2 = tvMin;
        this.tvTime6 = tvMonth;
        this.tvTime5 = tvWeek;
    }
}
