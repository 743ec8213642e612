/*
 * One click listener class shared by several screens, where actionType picks the behaviour and
 * target is cast to the type that case expects; a mismatched target throws ClassCastException on
 * click. Code 0 dismisses a RaffleResultDialog, 1 opens the wallet page, 2 flips a stored
 * animation flag on a WishDialog, 3 opens the profile of a guardian entry's receiver, and any
 * other code treats target as a RoomBaseActivity and passes on its big-head seat user.
 */
package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.tencent.mmkv.MMKV;

import app.rank.ui.GuardianRankFragment;

import java.util.List;

import router.RouterBuilder;
import toast.ToastUtils;
import kotlin.collections.CollectionsKt;
import app.account.NoticeClickHandler;
import app.user.UserDataManager;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; target must match the type its case casts to.
     */
    public final int actionType;
    public final Object target;

    public MultiActionClickListener2(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = actionType;
        Object obj = target;
        switch (type) {
            case 0:
                RaffleResultDialog dialog = (RaffleResultDialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            case 1:
                MakeWishPurchaseDialog dialog2 = (MakeWishPurchaseDialog) obj;
                int defaultAct = MakeWishPurchaseDialog.DEFAULT_ACT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(dialog2.getContext());
                break;
            case 2:
                WishDialog dialog3 = (WishDialog) obj;
                int initialState = WishDialog.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog3, "this$0");
                // decodeBool returns false for a missing key, so the first tap stores true.
                boolean bool = MMKV.defaultMMKV().decodeBool("enable.game.box.animation");
                MMKV.defaultMMKV().encode("enable.game.box.animation", !bool);
                // Called after the new value is written, so the refresh sees it.
                dialog3.refreshAnimSwitch();
                break;
            case 3:
                GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) obj;
                int initialIndex = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guardianBeanItem, "$gb");
                // A receiver id of 0 only shows the "神秘人" toast and opens no page.
                if (guardianBeanItem.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                    break;
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guardianBeanItem.getReceiver_user_info().getUser_id()).navigation();
                    break;
                }
            default:
                RoomBaseActivity context = (RoomBaseActivity) obj;
                int defaultFlag = RoomBaseActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                SeatBean value = context.getViewModel().bigHeadSeat.getValue();
                if (value != null) {
                    String userIdStr = String.valueOf(value.getUserId());
                    // String.valueOf turns a null id into "null", which like "abc" fails
                    // toIntOrNull, so only numeric ids are submitted; a null seat does nothing.
                    if (kotlin.text.StringsKt.toIntOrNull(userIdStr) != null) {
                        List chatUserList = CollectionsKt.listOf(userIdStr);
                        // The id goes in both as the first argument and as a one-element list.
                        NoticeClickHandler.submitList(userIdStr, UserDataManager.Companion.getInstance(), chatUserList, false);
                        break;
                    }
                }
                break;
        }
    }
}
