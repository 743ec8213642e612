package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_dialog_seft.xml: the views that have
 * ids, as data binding's generator lays them out (fields in name order).
 */
public abstract class RoomService extends LayoutDataBinding {
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvLeaveSeat;
    public final android.widget.TextView tvMic;
    public final android.widget.TextView tvRecount;
    public final android.view.View vCountDown;
    public final android.view.View vRecount;

    protected RoomService(Object bindingComponent, View root, android.widget.TextView tvCancel, android.widget.TextView tvCountDown, android.widget.TextView tvLeaveSeat, android.widget.TextView tvMic, android.widget.TextView tvRecount, android.view.View vCountDown, android.view.View vRecount) {
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvCountDown = tvCountDown;
        this.tvLeaveSeat = tvLeaveSeat;
        this.tvMic = tvMic;
        this.tvRecount = tvRecount;
        this.vCountDown = vCountDown;
        this.vRecount = vRecount;
    }
}
