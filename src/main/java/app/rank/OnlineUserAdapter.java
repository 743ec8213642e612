/*
 * Binds each online room member to a row with status, seat-pick and kick buttons, and shows or
 * hides each button by who the viewer and the member are. The constructor takes a snapshot from
 * the RoomManager singleton: the seated user ids, the viewer's own seat and the room owner id.
 * Rows are judged against that snapshot. The only later change is a user id added to seatedUserIds
 * after a successful seat pick. Button clicks go to separate listener classes, each holding the
 * user and, where needed, this adapter.
 */
package app.rank;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.SeatBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.room.RoomManager;

import top.symimi.mycy.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import views.ViewUtils;

import app.room.listeners.RoomDialogClickListener;

public final class OnlineUserAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public final Activity activity;
    /**
     * Ids of users on a seat when the adapter was built, plus ids added by PickSeatResultHandler.
     * A seated id hides that row's pick-seat button.
     */
    public final HashSet<Integer> seatedUserIds;
    public final SeatBean mySeat;
    public final int ownerId;

    public OnlineUserAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(R.layout.room_item_online, arrayList);
        this.activity = fragmentActivity;
        this.seatedUserIds = new HashSet<>();
        RoomManager.InstanceHolder instanceHolder = RoomManager.holder;
        this.mySeat = instanceHolder.getInstance().selfSeat;
        this.ownerId = instanceHolder.getInstance().getRoomInfo().getOwner_id();
        // Seat user ids are strings; only non-empty ones are added. Integer.parseInt throws
        // NumberFormatException if a seat id is not numeric.
        for (SeatBean seatBean : instanceHolder.getInstance().seatList) {
            String userId = seatBean.getUserId();
            if ((userId != null && userId.length() > 0) == true) {
                HashSet<Integer> hashSet = this.seatedUserIds;
                String userId2 = seatBean.getUserId();
                hashSet.add(Integer.valueOf(userId2 != null ? Integer.parseInt(userId2) : 0));
            }
        }
    }

    /**
     * Returns the zero-based index of the first seat whose user id is null or empty, or -1 when
     * every seat is taken. With seats ["5", "", "7"] it returns 1. Callers add one before passing
     * it to pickSeat.
     */
    public static int findEmptySeatIndex() {
        List<SeatBean> list = RoomManager.holder.getInstance().seatList;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            String userId = list.get(index).getUserId();
            if (userId == null) {
                return index;
            }
            String userId2 = list.get(index).getUserId();
            if (userId2 != null && userId2.length() == 0) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        OnlineUserBean.User user = (OnlineUserBean.User) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(user, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        TextView tvPickOnSeat = (TextView) holder.getView(R.id.tv_pick_on_seat);
        TextView tvKickOut = (TextView) holder.getView(R.id.tv_kick_out);
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_new_user);
        String strAvatarGifOrJpgThumbnail = StringKt.avatarGifOrJpgThumbnail(user.getAvatar());
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(this.activity);
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(strAvatarGifOrJpgThumbnail);
        imageLoader.enqueue(imageRequestBuilder.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
        textView.setText(user.getNickname());
        // Rows are recycled, so all three buttons are first made visible and the checks below only
        // ever hide them.
        ViewUtils.setVisible(tvStatus, true);
        ViewUtils.setVisible(tvPickOnSeat, true);
        ViewUtils.setVisible(tvKickOut, true);
        // create_time is in epoch seconds. The new-user badge shows while less than 86,400 s (one
        // day) has passed since the account was created.
        ViewUtils.setVisible(imageView2, user.getCreate_time() + 86400 > System.currentTimeMillis() / ((long) 1000));
        RoomManager.holder.getInstance();
        // The viewer's own row never offers status, pick-seat or kick.
        if (RoomManager.getSelfUserId() == user.getUser_id()) {
            ViewUtils.setVisible(tvStatus, false);
            ViewUtils.setVisible(tvPickOnSeat, false);
            ViewUtils.setVisible(tvKickOut, false);
        }
        if (this.seatedUserIds.contains(Integer.valueOf(user.getUser_id()))) {
            ViewUtils.setVisible(tvPickOnSeat, false);
        }
        // The owner can never be kicked. The owner's pick-seat button also hides when the viewer's
        // own seat is held by the owner; a seat id that is not a number parses to null and skips
        // this.
        if (user.getUser_id() == this.ownerId) {
            ViewUtils.setVisible(tvKickOut, false);
            String userId = this.mySeat.getUserId();
            Integer seatUserId = userId != null ? StringsKt.toIntOrNull(userId) : null;
            if (seatUserId != null && user.getUser_id() == seatUserId.intValue()) {
                ViewUtils.setVisible(tvPickOnSeat, false);
            }
        }
        // Each bind makes new listeners holding this row's user and holder, so a recycled row
        // never keeps an earlier user's handlers.
        tvStatus.setOnClickListener(new OnClickDispatcher(user, 0));
        tvPickOnSeat.setOnClickListener(new PickSeatClickListener(this, user, holder));
        tvKickOut.setOnClickListener(new OnlineUserClickListener(user, this));
        imageView.setOnClickListener(new RoomDialogClickListener(user, 1));
    }
}
