package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_dialog_kickout_time.xml: the views that have
 * ids, as data binding's generator lays them out (fields in name order).
 */
public abstract class DialogKickoutTimeBinding extends LayoutDataBinding {
    public final android.widget.TextView tv5min;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvDay;
    public final android.widget.TextView tvForever;
    public final android.widget.TextView tvHour;
    public final android.widget.TextView tvMin;
    public final android.widget.TextView tvMonth;
    public final android.widget.TextView tvWeek;

    protected DialogKickoutTimeBinding(Object bindingComponent, View root, android.widget.TextView tv5min, android.widget.TextView tvCancel, android.widget.TextView tvDay, android.widget.TextView tvForever, android.widget.TextView tvHour, android.widget.TextView tvMin, android.widget.TextView tvMonth, android.widget.TextView tvWeek) {
        super(bindingComponent, root, 0);
        this.tv5min = tv5min;
        this.tvCancel = tvCancel;
        this.tvDay = tvDay;
        this.tvForever = tvForever;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
    }
}
