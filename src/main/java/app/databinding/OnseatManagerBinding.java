package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Data binding of room_dialog_onseat_manager (the menu an owner or admin opens on another user's
 * seat): check info, leave seat, ban mic, kick out, set manager, countdown, recount and cancel rows
 * with their dividers. SeatManageMenuBinding binds it.
 */
public abstract class OnseatManagerBinding extends LayoutDataBinding {
    public final TextView tvBanMic;
    public final TextView tvCancel;
    public final TextView tvCheckInfo;
    public final TextView tvCountDown;
    public final TextView tvKickout;
    public final TextView tvLeaveSeat;
    public final TextView tvRecount;
    public final TextView tvSetManager;
    public final View vBanMic;
    public final View vCountDown;
    public final View vKickout;
    public final View vLeaveSeat;
    public final View vSetManager;

    public OnseatManagerBinding(Object component, View root, TextView tvBanMic, TextView tvCancel, TextView tvCheckInfo, TextView tvCountDown, TextView tvKickout, TextView tvLeaveSeat, TextView tvRecount, TextView tvSetManager, View vBanMic, View vCountDown, View vKickout, View vLeaveSeat, View vSetManager) {
        super(component, root, 0);
        this.tvBanMic = tvBanMic;
        this.tvCancel = tvCancel;
        this.tvCheckInfo = tvCheckInfo;
        this.tvCountDown = tvCountDown;
        this.tvKickout = tvKickout;
        this.tvLeaveSeat = tvLeaveSeat;
        this.tvRecount = tvRecount;
        this.tvSetManager = tvSetManager;
        this.vBanMic = vBanMic;
        this.vCountDown = vCountDown;
        this.vKickout = vKickout;
        this.vLeaveSeat = vLeaveSeat;
        this.vSetManager = vSetManager;
    }
}
