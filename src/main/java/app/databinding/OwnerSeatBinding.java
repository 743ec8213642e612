package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of room_dialog_owner_seft (the seat menu the owner sees on his own seat): the mic,
 * countdown, recount, leave-seat and cancel rows and their two dividers. CountDownBinding binds it.
 */
public abstract class OwnerSeatBinding extends ViewDataBinding {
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

    /** The layout binds no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
