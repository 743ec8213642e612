package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_dialog_kickout_time.xml: the views that have
 * ids. Fields are named as KickoutTimeDialog reads them: tvTime1 to tvTime8 are the constructor's
 * views in order (tv_5min, tv_cancel, tv_day, tv_forever, tv_hour, tv_min, tv_month, tv_week, the ids'
 * alphabetical order, as DurationPickerBinding passes them). So the first commit's handler kinds
 * fit: tvTime5 (kind 3) the hour, tvTime3 (2) the day, tvTime8 (1) the week, tvTime7 and tvTime4 (0)
 * the month and forever.
 */
public abstract class DialogKickoutTimeBinding extends LayoutDataBinding {
    public final android.widget.TextView tvTime1;
    public final android.widget.TextView tvTime2;
    public final android.widget.TextView tvTime3;
    public final android.widget.TextView tvTime4;
    public final android.widget.TextView tvTime5;
    public final android.widget.TextView tvTime6;
    public final android.widget.TextView tvTime7;
    public final android.widget.TextView tvTime8;

    protected DialogKickoutTimeBinding(Object bindingComponent, View root, android.widget.TextView tv5min, android.widget.TextView tvCancel, android.widget.TextView tvDay, android.widget.TextView tvForever, android.widget.TextView tvHour, android.widget.TextView tvMin, android.widget.TextView tvMonth, android.widget.TextView tvWeek) {
        super(bindingComponent, root, 0);
        this.tvTime1 = tv5min;
        this.tvTime2 = tvCancel;
        this.tvTime3 = tvDay;
        this.tvTime4 = tvForever;
        this.tvTime5 = tvHour;
        this.tvTime6 = tvMin;
        this.tvTime7 = tvMonth;
        this.tvTime8 = tvWeek;
    }
}
