/*
 * Handles clicks for several unrelated screens in one listener class: the constructor stores an
 * action code and a target object, and onClick casts that object to the type the code implies and
 * runs the matching action. Code 0 opens a guardian receiver's profile, 1 submits a one-item list
 * and closes a seat dialog, 2 shows an input popup holding the room notice, 3 forwards to a drawer
 * listener's onMixer, and every other code starts a wallet order. Only the caller ties the code to
 * the object, and a mismatched pair fails with ClassCastException at the cast.
 */
package app.rank;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.wallet.ui.WalletActivity;
import com.star.cosmo.wallet.ui.WalletViewModel;

import java.util.List;

import app.account.NoticeClickHandler;

import app.room.dialog.OnSeatManagerDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import router.RouterBuilder;
import toast.ToastUtils;
import app.user.UserDataManager;
import wallet.AlipayCallback;
import wallet.OrderCallback;

/**
 * Shared click listener; {@code type} selects the action performed on {@code data}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Action selector read by onClick. Codes 0 to 3 have their own cases, and any other value,
     * negative ones included, takes the wallet branch.
     */
    public final int type;
    public final Object data;

    public ActionClickListener(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) this.data;
                Intrinsics.checkNotNullParameter(item, "$item");

                // A receiver id of 0 gets a toast instead of navigation, so no profile page is
                // opened for that id.
                if (item.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                } else {
                    // Passes the receiver id to the routed profile screen under the key
                    // extraCommon.
                    RouterBuilder.build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", item.getReceiver_user_info().getUser_id()).navigation();
                }

                return;
            case 1:
                OnSeatManagerDialog onSeatManagerDialog = (OnSeatManagerDialog) this.data;

                int initialValue = 0;
                Intrinsics.checkNotNullParameter(onSeatManagerDialog, "this$0");

                // The seat index is turned into text and then checked with toIntOrNull. Since it
                // comes from an int the check passes, and the same string is sent both as the id
                // and as the only list element.
                String userId = String.valueOf(onSeatManagerDialog.seatIndex);

                Intrinsics.checkNotNullParameter(userId, "userId");

                if (kotlin.text.StringsKt.toIntOrNull(userId) != null) {
                    List data = CollectionsKt.listOf(userId);
                    NoticeClickHandler.submitList(userId, UserDataManager.Companion.getInstance(), data, false);
                }
                // Runs whether or not the list was submitted, so the dialog closes on every click.
                onSeatManagerDialog.dismiss();
                return;
            case 2:
                androidx.fragment.app.Fragment roomBaseFragment = (androidx.fragment.app.Fragment) this.data;

                int fragmentFlag = RoomBaseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
                // The runtime type decides which getViewModel is called. The notice comes from the
                // current LiveData value and stays null when no room info has been posted yet.
                RoomInfoBean roomInfo = (this.data instanceof com.star.cosmo.room.ui.roombase.PaipaiRoomFragment ? ((com.star.cosmo.room.ui.roombase.PaipaiRoomFragment) this.data).getViewModel() : ((RoomBaseFragment) this.data).getViewModel()).roomInfo.getValue();
                String notice = roomInfo != null ? roomInfo.getNotice() : null;

                Context requireContext = roomBaseFragment.getContext();
                PopupInfo info = new PopupInfo();
                info.autoOpenSoftInput = true;
                InputConfirmPopupView popupView = new InputConfirmPopupView(requireContext);
                popupView.title = null;
                popupView.content = notice;
                popupView.hint = null;
                popupView.inputContent = null;
                popupView.popupInfo = info;
                popupView.show();

                return;
            case 3:
                ListDrawerPopupView drawerPopupView = (ListDrawerPopupView) this.data;
                int defaultFlag = ListDrawerPopupView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(drawerPopupView, "this$0");

                // The drawer's listener may be unset, in which case the click does nothing.
                ListDrawerPopupView.Listener listener = drawerPopupView.listener;
                if (listener != null) {
                    listener.onMixer();
                }
                return;
            default:
                WalletActivity walletActivity = (WalletActivity) this.data;

                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                int paymentType = walletActivity.paymentType;
                ViewModelLazy viewModelLazy = walletActivity.viewModelLazy;
                // paymentType 0 creates an Alipay order, and any other value goes through
                // createOrder with OrderCallback. In both, the amount is getSelectedAmount()
                // divided by 100 with integer division, so 650 becomes 6 and the remainder is
                // dropped.
                if (paymentType == 0) {
                    // Shows the loading view before the order request is issued.
                    LoadingViewKt.toggleVisibility(walletActivity.getLoadingView(), true);
                    ((WalletViewModel) viewModelLazy.getValue()).createAlipayOrder(walletActivity.getSelectedAmount() / 100,  null, new AlipayCallback(walletActivity));
                } else {
                    LoadingViewKt.toggleVisibility(walletActivity.getLoadingView(), true);
                    ((WalletViewModel) viewModelLazy.getValue()).createOrder(walletActivity.getSelectedAmount() / 100,  null, new OrderCallback(walletActivity));
                }
                return;
        }
    }

}
