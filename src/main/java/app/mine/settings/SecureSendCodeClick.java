/*
 * Click handler on the security screen that moves toward real-name verification in one of three
 * ways, chosen by the activity's certification state.
 */
package app.mine.settings;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import app.util.ViewModelLaunchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecureSendCodeClick extends Lambda implements Function1 {
    public final SecureActivity activity;

    public SecureSendCodeClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SecureActivity secureActivity = this.activity;
        // After a failed load, shows the loading view and fetches the certification again in the
        // view model's scope; this click does not navigate.
        if (secureActivity.showingError) {
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingView(), true);
            SettingsViewModel viewModel = secureActivity.getViewModel();
            ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> SecureChecksKt.fetchCertification(viewModel, continuation));
        } else if (secureActivity.certification == null) {
            // When the certification is not loaded yet, the click is recorded in pendingNavigation
            // and the loading view is shown instead of navigating.
            secureActivity.pendingNavigation = true;
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingView(), true);
        } else {
            secureActivity.navigateToRealName();
        }
        return Unit.INSTANCE;
    }
}
