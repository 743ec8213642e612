/*
 * Click handler that opens a gift-selection popup for a clicked wish. It reads the room info and
 * the user's own seat from the shared RoomManager. When the current user id equals the room
 * owner's id, it shows a toast and stops. Otherwise it builds popup options and shows a
 * RoomSelectGiftDialog on the host's activity, passing the room info, own seat and wish.
 */
package room.roombase.coroutines;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.Wish;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.star.cosmo.room.view.wish.WishView;

import toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import app.room.RoomManager;
import com.lxj.xpopup.util.XPopupUtils;

public final class WishGiftListener implements WishView.OnWishClickListener {
    public final RoomBaseActivity roomFragment;

    public WishGiftListener(RoomBaseActivity fragment) {
        this.roomFragment = fragment;
    }

    @Override
    public final void onWishClick(Wish data) {
        Intrinsics.checkNotNullParameter(data, "data");

        RoomInfoBean roomInfoBean = RoomManager.holder.getInstance().getRoomInfo();
        SeatBean selfSeat = RoomManager.holder.getInstance().selfSeat;
        RoomManager.holder.getInstance();
        // The owner may not send a gift to their own wish, so the toast says so and no popup
        // opens.
        if (RoomManager.getSelfUserId() == roomInfoBean.getOwner_id()) {
            ToastUtils.show("无法送礼给自己");
            return;
        }

        RoomBaseActivity dialog = this.roomFragment;
        dialog.getContext();
        // The options disable dragging and moving up for the keyboard, add a shadow background and
        // destroy the popup on dismiss.
        PopupInfo popInfo = new PopupInfo();
        popInfo.enableDrag = false;
        popInfo.isMoveUpToKeyboard = Boolean.FALSE;
        popInfo.hasShadowBg = Boolean.TRUE;
        popInfo.isDestroyOnDismiss = true;
        // The 15 dp corner radius is converted to pixels for the host's context.
        popInfo.borderRadius = XPopupUtils.dp2px(dialog.getContext(), 15.0F);

        // requireActivity throws if the host is no longer attached, so a click that arrives after
        // detach fails here.
        FragmentActivity activity = dialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        RoomSelectGiftDialog jobs = new RoomSelectGiftDialog(activity, null, roomInfoBean, null, selfSeat, data);
        BasePopupView basePopupView = (BasePopupView) jobs;
        // The options are attached before show so that the first display already uses them.
        basePopupView.popupInfo = popInfo;
        basePopupView.show();
    }
}
