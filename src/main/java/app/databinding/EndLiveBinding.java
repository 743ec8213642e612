package app.databinding;

import android.view.View;

/**
 * Base of the generated binding of room_dialog_end_live.xml: the views that have
 * ids, as data binding's generator lays them out (fields in name order).
 */
public abstract class EndLiveBinding extends LayoutDataBinding {
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    public final android.widget.ImageView ivClose;
    public final android.widget.TextView tvAttentionCount;
    public final android.widget.TextView tvFansCount;
    public final android.widget.TextView tvId;
    public final android.widget.TextView tvLiveTime;
    public final android.widget.TextView tvRoomSendGiftCount;
    public final android.widget.TextView tvRoomSendGiftPeopleCount;
    public final android.widget.TextView tvRoomTurnover;

    protected EndLiveBinding(Object bindingComponent, View root, de.hdodenhof.circleimageview.CircleImageView ivAvatar, android.widget.ImageView ivClose, android.widget.TextView tvAttentionCount, android.widget.TextView tvFansCount, android.widget.TextView tvId, android.widget.TextView tvLiveTime, android.widget.TextView tvRoomSendGiftCount, android.widget.TextView tvRoomSendGiftPeopleCount, android.widget.TextView tvRoomTurnover) {
        super(bindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvAttentionCount = tvAttentionCount;
        this.tvFansCount = tvFansCount;
        this.tvId = tvId;
        this.tvLiveTime = tvLiveTime;
        this.tvRoomSendGiftCount = tvRoomSendGiftCount;
        this.tvRoomSendGiftPeopleCount = tvRoomSendGiftPeopleCount;
        this.tvRoomTurnover = tvRoomTurnover;
    }
}
