/*
 * Reacts to a choice in the more-actions popup of the personal dialog: the popup is dismissed
 * first, then "0" opens the web report page for the seat's user and every other value, null
 * included, opens KickoutReasonDialog for that user and closes the personal dialog. Both paths
 * require the fragment's seat, and the kick path also roomInfo, to have been assigned, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.room.dialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.lxj.xpopup.core.BasePopupView;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.MoreAttachPopup;

import router.RouterBuilder;
import app.config.WebUrls;

public final class MoreAttachActionCallback implements MoreAttachPopup.OnSelectListener {
    public final MoreAttachPopup popup;
    public final VoiceRoomPersonalDialog fragment;

    /**
     * 构造 MoreAttachActionCallback 实例。
     * @param popup 代码: 构造方法参数
     * @param fragment 代码: 构造方法参数
     */
    public MoreAttachActionCallback(MoreAttachPopup popup, VoiceRoomPersonalDialog fragment) {
        this.popup = popup;
        this.fragment = fragment;
    }

    /**
     * 处理更多菜单的选择："0" 打开举报页面，其余打开踢出原因对话框。
     * @param str 选中项
     */
    public final void onSelect(String str) {
        int zero = VoiceRoomPersonalDialog.ZERO;
        BasePopupView basePopup = this.popup;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basePopup, "$selectView");
        VoiceRoomPersonalDialog fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        basePopup.dismiss();
        // areEqual returns false for a null str, so null falls through to the kick branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "0")) {
            Postcard postcard = RouterBuilder.build("/module_web/WebActivity");
            String reportUsersUrl = WebUrls.reportUsersUrl;
            SeatBean seatBean = fragment.seat;
            if (seatBean != null) {
                // For user id "42" the url argument becomes reportUsersUrl +
                // "?reportId=42&type=1"; requireContext throws if the fragment is no longer
                // attached.
                postcard.withString("url", reportUsersUrl + "?reportId=" + seatBean.getUserId() + "&type=1").navigation(fragment.requireContext());
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("seat");
                throw null;
            }
        } else {
            RoomInfoBean roomInfoBean = fragment.roomInfo;
            if (roomInfoBean != null) {
                SeatBean seatBean2 = fragment.seat;
                if (seatBean2 != null) {
                    String userId = seatBean2.getUserId();
                    // The id string must be non-null and numeric: checkNotNull throws on null and
                    // parseInt throws NumberFormatException on "" or "abc".
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
                    KickoutReasonDialog kickoutReasonDialog = new KickoutReasonDialog(roomInfoBean, Integer.parseInt(userId));
                    kickoutReasonDialog.show(fragment.getParentFragmentManager(), kickoutReasonDialog.getTag());
                    // The new dialog is shown on the parent manager before this one is dismissed,
                    // while the fragment is still attached.
                    fragment.dismiss();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomInfo");
                throw null;
            }
        }
    }
}
