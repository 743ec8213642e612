package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_dialog_owner_seft.xml: the views that have
 * ids, as data binding's generator lays them out (fields in name order).
 */
public abstract class CountDownBaseBinding extends LayoutDataBinding {
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvLeaveSeat;
    public final android.widget.TextView tvMic;
    public final android.widget.TextView tvRecount;
    public final View vCountDown;
    public final View vLeaveSeat;

    protected CountDownBaseBinding(Object bindingComponent, View root, android.widget.TextView tvCancel, android.widget.TextView tvCountDown, android.widget.TextView tvLeaveSeat, android.widget.TextView tvMic, android.widget.TextView tvRecount, View vCountDown, View vLeaveSeat) {
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvCountDown = tvCountDown;
        this.tvLeaveSeat = tvLeaveSeat;
        this.tvMic = tvMic;
        this.tvRecount = tvRecount;
        this.vCountDown = vCountDown;
        this.vLeaveSeat = vLeaveSeat;
    }
}
