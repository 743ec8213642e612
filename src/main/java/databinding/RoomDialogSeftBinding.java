package databinding;

import android.view.View;
import android.widget.TextView;

import app.databinding.LayoutDataBinding;

/**
 * Data binding of room_dialog_seft (the menu a seated user opens on his own seat): mic, countdown,
 * recount, leave-seat and cancel rows with their dividers. app.databinding.SeatCountDownBinding
 * binds it.
 */
public abstract class RoomDialogSeftBinding extends LayoutDataBinding {
    public final TextView tvCancel;
    public final TextView tvCountDown;
    public final TextView tvLeaveSeat;
    public final TextView tvMic;
    public final TextView tvRecount;
    public final View vCountDown;
    public final View vRecount;

    public RoomDialogSeftBinding(Object component, View root, TextView tvCancel, TextView tvCountDown, TextView tvLeaveSeat, TextView tvMic, TextView tvRecount, View vCountDown, View vRecount) {
        super(component, root, 0);
        this.tvCancel = tvCancel;
        this.tvCountDown = tvCountDown;
        this.tvLeaveSeat = tvLeaveSeat;
        this.tvMic = tvMic;
        this.tvRecount = tvRecount;
        this.vCountDown = vCountDown;
        this.vRecount = vRecount;
    }
}
