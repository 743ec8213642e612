/*
 * Keeps the on-seat manager dialog's eight TextViews and five plain Views in public final fields,
 * fixed once by the protected constructor. A subclass passes the views in, the root and binding
 * component go up to LayoutDataBinding first, and then each view is stored. Nothing here reads or
 * changes them.
 */
package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_dialog_onseat_manager.xml: the views that have
 * ids, as data binding's generator lays them out (fields in name order).
 */
public abstract class ListContinuation extends LayoutDataBinding {
    /**
     * Each tv field except tvCancel, tvCheckInfo and tvRecount has a v field with the same suffix,
     * typed as plain View.
     */
    public final android.widget.TextView tvBanMic;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvCheckInfo;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvKickout;
    public final android.widget.TextView tvLeaveSeat;
    public final android.widget.TextView tvRecount;
    public final android.widget.TextView tvSetManager;
    public final android.view.View vBanMic;
    public final android.view.View vCountDown;
    public final android.view.View vKickout;
    public final android.view.View vLeaveSeat;
    public final android.view.View vSetManager;

    /**
     * Parameters follow the field order. The eight TextView parameters and the five View
     * parameters form two same-typed runs, so a subclass that swaps two neighbours still compiles
     * but stores each view in the wrong field.
     */
    protected ListContinuation(Object bindingComponent, View root, android.widget.TextView tvBanMic, android.widget.TextView tvCancel, android.widget.TextView tvCheckInfo, android.widget.TextView tvCountDown, android.widget.TextView tvKickout, android.widget.TextView tvLeaveSeat, android.widget.TextView tvRecount, android.widget.TextView tvSetManager, android.view.View vBanMic, android.view.View vCountDown, android.view.View vKickout, android.view.View vLeaveSeat, android.view.View vSetManager) {
        // Zero local fields means ViewDataBinding observes nothing for this binding.
        super(bindingComponent, root, 0);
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
