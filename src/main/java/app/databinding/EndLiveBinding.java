package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding of room_dialog_end_live (the summary shown when a live room ends): the owner's
 * avatar, the close button, the room name, the duration and the counts. LiveRoomInfoBinding binds it.
 */
public abstract class EndLiveBinding extends LayoutDataBinding {
    public final CircleImageView ivAvatar;
    public final ImageView btnClose;
    public final TextView tvConsumeUsers3;
    public final TextView tvEnterUsers;
    public final TextView tvRoomName;
    public final TextView tvDuration;
    public final TextView tvConsumeUsers2;
    public final TextView tvConsumeUsers;
    public final TextView tvTotalCoin;

    /** Views in the order of the layout's ids: iv_avatar, iv_close, tv_attention_count, tv_fans_count, tv_id, tv_live_time, tv_room_send_gift_count, tv_room_send_gift_people_count, tv_room_turnover. */
    public EndLiveBinding(Object component, View root, CircleImageView ivAvatar, ImageView btnClose, TextView tvConsumeUsers3, TextView tvEnterUsers, TextView tvRoomName, TextView tvDuration, TextView tvConsumeUsers2, TextView tvConsumeUsers, TextView tvTotalCoin) {
        super(component, root, 0);
        this.ivAvatar = ivAvatar;
        this.btnClose = btnClose;
        this.tvConsumeUsers3 = tvConsumeUsers3;
        this.tvEnterUsers = tvEnterUsers;
        this.tvRoomName = tvRoomName;
        this.tvDuration = tvDuration;
        this.tvConsumeUsers2 = tvConsumeUsers2;
        this.tvConsumeUsers = tvConsumeUsers;
        this.tvTotalCoin = tvTotalCoin;
    }
}
