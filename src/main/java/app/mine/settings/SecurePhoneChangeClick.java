/*
 * Click handler on the security screen that asks, in a confirm or cancel dialog, whether to change
 * the phone number; the answer goes to a ChangeMobileDialogListener bound to the activity.
 */
package app.mine.settings;

import android.view.View;

import app.dialog.CommonDialog;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import top.symimi.mycy.R;

public final class SecurePhoneChangeClick extends Lambda implements Function1 {
    public final SecureActivity activity;

    public SecurePhoneChangeClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int dialogInit = 0;
        SecureActivity secureActivity = this.activity;
        // Button labels come from resources, while the question text is fixed in code.
        String string = secureActivity.getResources().getString(R.string.common_comfirm);
        String string2 = secureActivity.getResources().getString(R.string.common_cancel);
        ChangeMobileDialogListener changeMobileDialogListener = new ChangeMobileDialogListener(secureActivity);
        CommonDialog commonDialog = CommonDialog.Factory.create("是否要更换手机号码？", string, string2, changeMobileDialogListener);
        // Stored on the activity before it is shown; each click builds a new dialog and replaces
        // the previous reference.
        secureActivity.commonDialog = commonDialog;
        commonDialog.show(secureActivity.getSupportFragmentManager(), "commondialog");
        return Unit.INSTANCE;
    }
}
