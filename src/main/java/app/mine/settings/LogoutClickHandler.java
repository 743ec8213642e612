/*
 * Click callback on the settings screen that asks for logout confirmation in a common dialog,
 * using localized confirm and cancel labels. It hands the dialog a LogoutConfirmListener for the
 * same activity.
 */
package app.mine.settings;

import android.view.View;

import app.dialog.CommonDialog;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import top.symimi.mycy.R;

public final class LogoutClickHandler extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public LogoutClickHandler(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int marker = 0;
        SettingsActivity settingsActivity = this.activity;
        // The dialog title asks the user to confirm logging out; the labels come from string
        // resources, so they follow the device locale.
        CommonDialog.Factory.create("确定退出登录?", settingsActivity.getResources().getString(R.string.common_comfirm), settingsActivity.getResources().getString(R.string.common_cancel), new LogoutConfirmListener(settingsActivity))
                .show(settingsActivity.getSupportFragmentManager(), "commondialog");
        return Unit.INSTANCE;
    }
}
