/*
 * One click listener class serving five dialogs. actionType picks the branch, and owner is cast to
 * the dialog type that branch expects, so a mismatched pair throws ClassCastException on click.
 * Branch 0 buys the relation chosen in ChooseRelationDialog, 1 routes to the wallet screen, 2
 * opens a web record page, and 3 opens a mic selection dialog. Every other value decrements a coin
 * count.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.WebUrls;
import app.databinding.WishPurchaseCoinBinding;
import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.MicRelationDialog;
import app.room.dialog.MicSelectDialog;
import app.room.dialog.MicRelationDialog.MicSelectListener;
import app.room.dialog.WebViewDialog;
import app.room.dialog.WishPurchaseCoinDialog;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionType;
    /**
     * Typed as DialogFragment so one field can hold any of the five owners; each branch narrows
     * it.
     */
    public final androidx.fragment.app.DialogFragment owner;

    public ClickActionListener(androidx.fragment.app.DialogFragment owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int type = actionType;
        androidx.fragment.app.DialogFragment owner = this.owner;
        switch (type) {
            case 0:
                ChooseRelationDialog dialog = (ChooseRelationDialog) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // selectedItem is only set by CpConfigSelectedAction, so this toast asking the
                // user to choose a relation shows until an item has been picked.
                if (dialog.selectedItem == null) {
                    toast.ToastUtils.show("请选择需要购买的关系");
                    return;
                }
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BuyCoupleLinkSuspendKt.buyCoupleLink(dialog, continuation));
                return;
            case 1:
                Fragment fragment = (BoxDescDialog) owner;
                int defaultIndex = BoxDescDialog.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Navigates by the ARouter path string, with the dialog's context as the starting
                // point.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.getContext());
                return;
            case 2:
                Fragment fragment2 = (CapsuleToysDialog) owner;
                int initValue = CapsuleToysDialog.INIT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                WebViewDialog webViewDialog = new WebViewDialog(WebUrls.eggRecordUrl);
                Bundle bundle = new Bundle();
                // Arguments are attached before show so they are in place when the new dialog is
                // created.
                bundle.putBoolean("showClose", false);
                webViewDialog.setArguments(bundle);
                // Shown on the parent fragment manager, so the web dialog is a sibling of this
                // dialog rather than its child.
                webViewDialog.show(fragment2.getParentFragmentManager(), webViewDialog.getTag());
                return;
            case 3:
                MicRelationDialog dialog2 = (MicRelationDialog) owner;
                int defaultValue = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "this$0");
                // The listener wraps the relation dialog, giving the new selection dialog a way
                // back to it.
                MicSelectDialog micSelectDialog = new MicSelectDialog(new MicSelectListener(dialog2));
                micSelectDialog.show(dialog2.getParentFragmentManager(), micSelectDialog.getTag());
                return;
            // Any actionType other than 0 to 3 lands here, so the owner must then be a
            // WishPurchaseCoinDialog.
            default:
                WishPurchaseCoinDialog dialog3 = (WishPurchaseCoinDialog) owner;
                int defaultStyle = WishPurchaseCoinDialog.DEFAULT_STYLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog3, "this$0");
                WishPurchaseCoinBinding binding = dialog3.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Empty or non-numeric input is ignored
                int parseInt;
                try {
                    parseInt = Integer.parseInt(binding.etCount.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The count never drops below 1 here: 3 becomes 2, 1 stays 1, and 0 or -4 are left
                // as typed.
                if (parseInt > 1) {
                    int newCount = parseInt - 1;
                    WishPurchaseCoinBinding binding2 = dialog3.binding;
                    if (binding2 != null) {
                        binding2.etCount.setText(String.valueOf(newCount));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
