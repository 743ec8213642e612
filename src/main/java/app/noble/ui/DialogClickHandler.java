/*
 * Click listener that, by kind, starts a noble purchase, opens the wallet from the box description
 * or wish coin dialog, or shows the egg jackpot page over the capsule dialog. The target must be
 * of the type its kind casts it to.
 */
package app.noble.ui;

import android.os.Bundle;
import android.view.View;

import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

import app.config.WebUrls;
import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.WebViewDialog;
import app.room.dialog.WishPurchaseCoinDialog;
import app.util.ViewModelLaunchKt;
import app.business.continuation.NobleUserBuyCoroutine;

public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                NobleActivity nobleActivity = (NobleActivity) this.target;
                int nobleState = NobleActivity.DEFAULT_STATE;
                // The loading dialog is shown first and is not hidden by this handler. The
                // purchase itself runs in NobleUserBuyCoroutine, launched through the business
                // view model.
                nobleActivity.getLoadingDialog().show();
                BusinessViewModel viewModel = nobleActivity.getBusinessViewModel();
                ViewModelLaunchKt.launch(viewModel, new NobleUserBuyCoroutine(viewModel, null));
                break;
            case 1:
                BoxDescDialog boxDescDialog = (BoxDescDialog) this.target;
                int defaultIndex = BoxDescDialog.DEFAULT_INDEX;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Navigation uses the dialog's own context, and getContext returns null for a
                // detached fragment, so the dialog must still be attached when clicked.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(boxDescDialog.getContext());
                break;
            case 2:
                CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) this.target;
                int initValue = CapsuleToysDialog.INIT_VALUE;
                WebViewDialog webViewDialog = new WebViewDialog(WebUrls.eggJackpotUrl);
                Bundle bundle = new Bundle();
                // Arguments are set before show so they are in place when the dialog is created;
                // showClose is false for this page.
                bundle.putBoolean("showClose", false);
                webViewDialog.setArguments(bundle);
                webViewDialog.show(capsuleToysDialog.getParentFragmentManager(), webViewDialog.getTag());
                break;
            default:
                WishPurchaseCoinDialog coinDialog = (WishPurchaseCoinDialog) this.target;
                int coinStyle = WishPurchaseCoinDialog.DEFAULT_STYLE;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(coinDialog.getContext());
                break;
        }
    }
}
