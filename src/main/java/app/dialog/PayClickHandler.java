/*
 * Maps a click to one of four actions by the type fixed at construction, casting fragment to the
 * class that case uses; any type other than 0 to 2 takes the recharge case. CommonDialog wires its
 * positive button with type 0. The recharge case picks a payment request from the dialog's
 * selected index and from the shared third-party config, which it reads again before each check.
 * It then shows the loading view and passes the selected charge's id, with a callback that holds
 * the recharge dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import gf.CommonApplicationProxy;
import app.room.dialog.RoomConfigDialog;
import app.wallet.recharge.RechargeDialog;
import app.wallet.recharge.WalletMiniAppCallback;
import app.wallet.recharge.WalletAlipayCallback;
import app.wallet.recharge.WalletMiniAppCallback;
import app.wallet.recharge.WalletWeChatCallback;
import app.wallet.recharge.WalletWePayCallback;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletViewModel;

public final class PayClickHandler implements View.OnClickListener {
    public final int type;
    /**
     * Typed as Fragment, unlike the Object target of the sibling handlers, because every case here
     * casts to a fragment class.
     */
    public final Fragment fragment;

    public PayClickHandler(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CommonDialog commonDialog = (CommonDialog) fragment;
                int id = CommonDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonDialog, "this$0");
                CommonDialog.DialogListener dialogListener = commonDialog.listener;
                if (dialogListener != null) {
                    // Unlike the negative path, nothing here dismisses the dialog; that is left to
                    // positiveClick.
                    dialogListener.positiveClick();
                }
                break;
            }
            case 1: {
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) fragment;
                int id = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
                kotlin.jvm.functions.Function1 onConfirm = roomConfigDialog.onCountChanged;
                if (onConfirm != null) {
                    // onCountChanged receives 0 and the dialog then dismisses; when no callback is
                    // set, the click only dismisses.
                    onConfirm.invoke(0);
                }
                roomConfigDialog.dismiss();
                break;
            }
            case 2: {
                RoomBaseFragment roomBaseFragment = (RoomBaseFragment) fragment;
                int id = RoomBaseFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
                // getValue returns the latest posted room info, or null if none was posted yet; in
                // that case the popup opens with null content.
                RoomInfoBean bean = roomBaseFragment.getViewModel().roomInfo.getValue();
                String notice = bean != null ? bean.getNotice() : null;
                Context context = roomBaseFragment.getContext();
                PopupInfo popupInfo = new PopupInfo();
                // Makes the popup raise the soft keyboard when it opens.
                popupInfo.autoOpenSoftInput = true;
                // getContext() is null while the fragment is not attached, so this case expects an
                // attached fragment.
                InputConfirmPopupView popupView = new InputConfirmPopupView(context);
                popupView.title = null;
                // The current notice goes into content, while title, hint and input text are left
                // null.
                popupView.content = notice;
                popupView.hint = null;
                popupView.inputContent = null;
                popupView.popupInfo = popupInfo;
                popupView.show();
                break;
            }
            default: {
                // Reached by type 3 and by every other value outside 0 to 2.
                RechargeDialog rechargeDialog = (RechargeDialog) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rechargeDialog, "this$0");
                // Index 0 takes the pay-channel branch; every other index takes the client-type
                // branch.
                if (rechargeDialog.getSelectedIndex() == 0) {
                    ThirdPartyConfig config;
                    try {
                        // A null thirdPartyConfig reaches Intrinsics.throwUninitializedPropertyAccessException. Only the UninitializedPropertyAccessException
                        // thrown there is replaced by the default config, and any other exception
                        // propagates.
                        config = CommonApplicationProxy.thirdPartyConfig;
                        if (config == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                            throw null;
                        }
                    } catch (kotlin.UninitializedPropertyAccessException e) {
                        config = AppSessionKt.getDefaultThirdPartyConfig();
                    }
                    // A pay-channel flag of 0 sends an order request with its own callback, and
                    // any other value loads the channels page with WalletMiniAppCallback.
                    if (config.getPayChannel().getApp_alipay() == 0) {
                        // The loading view is shown before the request is sent; the callback
                        // receives only the dialog itself.
                        LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), true);
                        WalletViewModel model = rechargeDialog.getViewModel();
                        ChargeList.Charge charge = rechargeDialog.getSelectedCharge();
                        // selectedCharge must be set before this click. When it is null, kotlin.jvm.internal.Intrinsics.checkNotNull
                        // fails after the loading view is already visible.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(charge);
                        // Every branch uses this same call shape, a charge id, null and a
                        // callback; only the method and the callback class differ.
                        model.createAlipayOrder(charge.getId(), null, new WalletAlipayCallback(rechargeDialog));
                    } else {
                        LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), true);
                        WalletViewModel model = rechargeDialog.getViewModel();
                        ChargeList.Charge charge = rechargeDialog.getSelectedCharge();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(charge);
                        model.loadChannelsPage(charge.getId(), null, new WalletMiniAppCallback(rechargeDialog));
                    }
                } else {
                    // Three client types are checked in turn, 3, then 1, then 5, each after its
                    // own config read.
                    ThirdPartyConfig config;
                    try {
                        config = CommonApplicationProxy.thirdPartyConfig;
                        if (config == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                            throw null;
                        }
                    } catch (kotlin.UninitializedPropertyAccessException e) {
                        config = AppSessionKt.getDefaultThirdPartyConfig();
                    }
                    // Example: clientType 1 fails this test, passes the next one and calls
                    // loadChannels; clientType 5 fails both and reaches loadRecords.
                    if (config.getClientType() == 3) {
                        LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), true);
                        WalletViewModel model = rechargeDialog.getViewModel();
                        ChargeList.Charge charge = rechargeDialog.getSelectedCharge();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(charge);
                        model.createOrder(charge.getId(), null, new WalletWeChatCallback(rechargeDialog));
                    } else {
                        ThirdPartyConfig config1;
                        try {
                            config1 = CommonApplicationProxy.thirdPartyConfig;
                            if (config1 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                                throw null;
                            }
                        } catch (kotlin.UninitializedPropertyAccessException e) {
                            config1 = AppSessionKt.getDefaultThirdPartyConfig();
                        }
                        if (config1.getClientType() == 1) {
                            LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), true);
                            WalletViewModel model = rechargeDialog.getViewModel();
                            ChargeList.Charge charge = rechargeDialog.getSelectedCharge();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(charge);
                            model.loadChannels(charge.getId(), null, new WalletWePayCallback(rechargeDialog));
                        } else {
                            ThirdPartyConfig config2;
                            try {
                                config2 = CommonApplicationProxy.thirdPartyConfig;
                                if (config2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                                    throw null;
                                }
                            } catch (kotlin.UninitializedPropertyAccessException e) {
                                config2 = AppSessionKt.getDefaultThirdPartyConfig();
                            }
                            // Any client type other than 3, 1 or 5 ends here with no request and
                            // without showing the loading view, so the click has no visible
                            // effect.
                            if (config2.getClientType() == 5) {
                                LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), true);
                                WalletViewModel model = rechargeDialog.getViewModel();
                                ChargeList.Charge charge = rechargeDialog.getSelectedCharge();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(charge);
                                // Uses the same WalletMiniAppCallback class as the channels-page
                                // branch above.
                                model.loadRecords(charge.getId(), null, new WalletMiniAppCallback(rechargeDialog));
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
