/*
 * Keeps the fourteen TextViews of the room configuration dialog in public final fields, so code
 * that holds the binding reaches each option view directly instead of searching the view tree. A
 * subclass supplies the views once through the protected constructor. The constructor passes the
 * root to LayoutDataBinding and then stores each view. Nothing in this class reads or changes the
 * views after that.
 */
package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_dialog_config.xml: the views that have
 * ids, as data binding's generator lays them out (fields in name order).
 */
public abstract class ControlBaseBinding extends LayoutDataBinding {
    public final android.widget.TextView tvRelation;
    public final android.widget.TextView tvRoomBg;
    public final android.widget.TextView tvRoomDismiss;
    public final android.widget.TextView tvRoomEffect;
    public final android.widget.TextView tvRoomInfo;
    public final android.widget.TextView tvRoomLock;
    public final android.widget.TextView tvRoomManager;
    public final android.widget.TextView tvRoomManagerScren;
    public final android.widget.TextView tvRoomMic;
    public final android.widget.TextView tvRoomMicCount;
    public final android.widget.TextView tvRoomMin;
    public final android.widget.TextView tvRoomMixer;
    public final android.widget.TextView tvRoomPk;
    public final android.widget.TextView tvRoomPlayer;

    /**
     * Every view parameter is a TextView, so the compiler cannot catch two arguments passed in
     * swapped order. The subclass must pass the views in the same name order as the fields. If
     * tvRoomMic and tvRoomMicCount were swapped, for example, each field would hold the other
     * one's view.
     */
    protected ControlBaseBinding(Object bindingComponent, View root, android.widget.TextView tvRelation, android.widget.TextView tvRoomBg, android.widget.TextView tvRoomDismiss, android.widget.TextView tvRoomEffect, android.widget.TextView tvRoomInfo, android.widget.TextView tvRoomLock, android.widget.TextView tvRoomManager, android.widget.TextView tvRoomManagerScren, android.widget.TextView tvRoomMic, android.widget.TextView tvRoomMicCount, android.widget.TextView tvRoomMin, android.widget.TextView tvRoomMixer, android.widget.TextView tvRoomPk, android.widget.TextView tvRoomPlayer) {
        // Zero local fields tells ViewDataBinding there is nothing to observe. This matches
        // LayoutDataBinding's onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.tvRelation = tvRelation;
        this.tvRoomBg = tvRoomBg;
        this.tvRoomDismiss = tvRoomDismiss;
        this.tvRoomEffect = tvRoomEffect;
        this.tvRoomInfo = tvRoomInfo;
        this.tvRoomLock = tvRoomLock;
        this.tvRoomManager = tvRoomManager;
        this.tvRoomManagerScren = tvRoomManagerScren;
        this.tvRoomMic = tvRoomMic;
        this.tvRoomMicCount = tvRoomMicCount;
        this.tvRoomMin = tvRoomMin;
        this.tvRoomMixer = tvRoomMixer;
        this.tvRoomPk = tvRoomPk;
        this.tvRoomPlayer = tvRoomPlayer;
    }
}
