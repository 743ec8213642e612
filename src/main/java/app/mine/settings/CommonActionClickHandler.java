/*
 * Click callback on the settings screen that starts an app-version fetch: it takes the activity's
 * CommonViewModel and launches the fetch coroutine in that view model's scope.
 */
package app.mine.settings;

import android.view.View;

import app.util.ViewModelLaunchKt;
import app.ui2.FetchAppVersionCoroutineKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommonActionClickHandler extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public CommonActionClickHandler(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fails fast with a NullPointerException if the click passes a null view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int marker = SettingsActivity.classMarker;
        // getValue() resolves the activity's view-model holder at click time rather than when the
        // callback is constructed.
        CommonViewModel commonViewModel = (CommonViewModel) this.activity.viewModel.getValue();
        // The coroutine is bound to the view model, so the fetch follows that view model's
        // lifecycle rather than this callback's.
        ViewModelLaunchKt.launch(commonViewModel, (scope, continuation) -> FetchAppVersionCoroutineKt.fetchAppVersionCoroutine(commonViewModel, continuation));
        return Unit.INSTANCE;
    }
}
