/*
 * Routes a click to one of four actions picked by the integer type given at construction, with
 * target as the object the action runs on. Types 0 and 1 open the wallet route through ARouter,
 * using the context of a GamePurchaseCoinDialog or of a RoomSelectGiftDialog. Type 2 opens an
 * OrderListDialog for the voice room's current room info. Any other type forwards to the bottom
 * bar's chat callback.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import kotlin.jvm.internal.Intrinsics;
import room.dialog.coroutine.OrderListDialog;
import room.roombase.coroutines.VoiceRoomFragment;
import com.alibaba.android.arouter.launcher.ARouter;

/** Click listener shared by several room screens; {@code type} selects the action. */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; values above 2 and all negative values fall to the bottom bar
     * case.
     */
    public final int type;

    /**
     * Must match the type, because each branch casts it; a mismatched pair throws
     * ClassCastException when clicked.
     */
    public final Object target;

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        Object obj = this.target;
        switch (clickType) {
            case 0:
                Fragment fragment = (GamePurchaseCoinDialog) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ARouter.getInstance().getClass();
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.getContext());
                return;
            case 1:
                RoomSelectGiftDialog dialog = (RoomSelectGiftDialog) obj;
                int giftIndex = 0;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ARouter.getInstance().getClass();
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(dialog.context);
                return;
            case 2:
                VoiceRoomFragment voiceRoomFragment = (VoiceRoomFragment) obj;
                int fragmentIndex = VoiceRoomFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(voiceRoomFragment, "this$0");
                RoomInfoBean roomInfo = voiceRoomFragment.getViewModel().roomInfo.getValue();
                // Room info comes from the view model and may not have loaded yet; a tap then does
                // nothing.
                if (roomInfo != null) {
                    OrderListDialog orderListDialog = new OrderListDialog(roomInfo);
                    orderListDialog.show(voiceRoomFragment.getParentFragmentManager(), orderListDialog.getTag());
                    return;
                }
                return;
            default:
                BottomBarView bottomBarView = (BottomBarView) obj;
                int barIndex = BottomBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                BottomBarView.BottomBarListener bottomBarListener = bottomBarView.listener;
                // With no listener registered, the chat tap is dropped.
                if (bottomBarListener != null) {
                    bottomBarListener.onChatClick();
                    return;
                }
                return;
        }
    }
}
