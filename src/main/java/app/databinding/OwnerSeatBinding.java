package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Data binding of room_dialog_owner_seft (the seat menu the owner sees on his own seat): the mic,
 * countdown, recount, leave-seat and cancel rows and their two dividers. CountDownBinding binds it.
 */
public abstract class OwnerSeatBinding extends LayoutDataBinding {
    public final TextView tvCancel;
    public final TextView tvCountDown;
    public final TextView tvLeaveSeat;
    public final TextView tvMic;
    public final TextView tvRecount;
    public final View vCountDown;
    public final View vLeaveSeat;

    public OwnerSeatBinding(Object component, View root, TextView tvCancel, TextView tvCountDown, TextView tvLeaveSeat, TextView tvMic, TextView tvRecount, View vCountDown, View vLeaveSeat) {
        super(component, root, 0);
        this.tvCancel = tvCancel;
        this.tvCountDown = tvCountDown;
        this.tvLeaveSeat = tvLeaveSeat;
        this.tvMic = tvMic;
        this.tvRecount = tvRecount;
        this.vCountDown = vCountDown;
        this.vLeaveSeat = vLeaveSeat;
    }
}
