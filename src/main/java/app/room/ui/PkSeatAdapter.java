/*
 * Binds the PK room's seat list. getItemCount and binding both read the differ's current list, so
 * they work on the same snapshot. Each row's AvatarPkView shows the occupant, mute state, speaking
 * wave and an optional countdown. A tap reaches onSeatClick through PkSeatClickListener. Rows are
 * recycled, so each bind first clears any countdown left on the view before deciding whether to
 * start a new one.
 */
package app.room.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.business.continuation.UserIdUtils;
import app.room.DecorationManager;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.avatar.AvatarPkView;

import com.star.cosmo.room.view.avatar.PkSeatCountDownTimer;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;
import views.ViewUtils;

public final class PkSeatAdapter extends RecyclerView.Adapter {
    /**
     * The list changes only through this differ, which diffs with SeatDiffCallback off the main
     * thread and then notifies this adapter.
     */
    public final AsyncListDiffer<SeatBean> differ = new AsyncListDiffer<>(this, new SeatDiffCallback());
    /**
     * Receives the tapped seat and its position; while it is null, taps are only logged.
     */
    public Function2<? super SeatBean, ? super Integer, Unit> onSeatClick = null;
    public RecyclerView recyclerView;

    public PkSeatAdapter() {
        com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SeatHolder holder = (SeatHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SeatBean seatBean = this.differ.getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(seatBean, "item");
        LogUtils.a("onBindViewHolder", Integer.valueOf(i), MainKt.toJson(seatBean));
        // The handler gets the position this row had at this bind.
        holder.itemView.setOnClickListener(new PkSeatClickListener(i, seatBean, this));
        AvatarPkView avatarPkView = holder.avatarView;
        avatarPkView.setCharmVisible(seatBean.isOffScore());
        avatarPkView.setCharm(seatBean.getPkSeatScore());
        // A recycled view may still hold the timer of the seat it showed before. Cancelling that
        // timer and hiding the countdown keeps the old seat's time from running on this row.
        CountDownTimer previousTimer = avatarPkView.countDownTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
            avatarPkView.countDownTimer = null;
            ViewUtils.setVisible(avatarPkView.getTvCountDown(), false);
        }
        // For an empty seat, the mute icon and wave are cleared and the charm is shown. Positions
        // 0, 1, 4 and 5 pass true to setEmptyHeader and the rest pass false; for example, position
        // 2 passes false. The early return skips the avatar, name, countdown and decorations.
        if (UserIdUtils.isEmptyId(seatBean.getUserId())) {
            avatarPkView.setMuteStatus(0);
            avatarPkView.updateWaveState(false);
            if (i == 0 || i == 1 || i == 4 || i == 5) {
                avatarPkView.setEmptyHeader(true);
            } else {
                avatarPkView.setEmptyHeader(false);
            }
            avatarPkView.setCharmVisible(true);
            return;
        }
        avatarPkView.setCharmVisible(false);
        String userAvatar = seatBean.getUserAvatar();
        if (userAvatar != null) {
            avatarPkView.getAvatarFrameView().setAvatarUrl(StringKt.imageThumbnail100dp(userAvatar));
        }
        avatarPkView.getTvSeatName().setText(seatBean.getUserName());
        avatarPkView.getTvSeatName().setTextColor(Color.WHITE);
        // A muted seat gives status 2. Otherwise a self-muted user gives 1 and anyone else gives
        // 0; for example, an unmuted seat with a muted user gives 1.
        if (seatBean.isSeatMute()) {
            avatarPkView.setMuteStatus(2);
        } else {
            avatarPkView.setMuteStatus(1);
            if (!seatBean.isUserMute()) {
                avatarPkView.setMuteStatus(0);
            }
        }
        avatarPkView.updateWaveState(seatBean.isTalk());
        // A countdown starts only while endTime is still ahead of System.currentTimeMillis(). For
        // example, an endTime 10 s ahead starts a 10000 ms timer. The timer is stored on the view
        // so the next bind can cancel it.
        if (seatBean.getEndTime() > System.currentTimeMillis()) {
            long endTime = seatBean.getEndTime();
            CountDownTimer countDownTimer = avatarPkView.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ViewUtils.setVisible(avatarPkView.getTvCountDown(), true);
            long millisInFuture = endTime - System.currentTimeMillis();
            (avatarPkView.countDownTimer = new PkSeatCountDownTimer(millisInFuture, avatarPkView)).start();
        }
        // The seat's "UserMall" custom info is converted to a map and sent to two
        // DecorationManager lookups, whose results reach this holder through the given callbacks.
        HashMap customInfo = seatBean.getCustomInfo();
        if (customInfo != null) {
            Map<Integer, Long> convertMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
            DecorationManager.Companion.getInstance().getUserAvatar(convertMap, new UserMallSuccessCallback(holder));
            DecorationManager.Companion.getInstance().getUserAvatarWave(convertMap, new UserMallFailCallback(holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_item_pk_seat, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…m_pk_seat, parent, false)");
        return new SeatHolder(inflate);
    }

    /**
     * Holds the row's AvatarPkView, which keeps its countDownTimer across binds.
     */
    public final class SeatHolder extends RecyclerView.ViewHolder {
        public final AvatarPkView avatarView;

        public SeatHolder(View view) {
            super(view);
            avatarView = (AvatarPkView) view.findViewById(R.id.img_head);
        }
    }
}
