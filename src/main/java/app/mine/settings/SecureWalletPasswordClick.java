/*
 * Click handler on the security screen that opens the wallet password setting route without a
 * request code, so no result is returned.
 */
package app.mine.settings;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class SecureWalletPasswordClick extends Lambda implements Function1 {
    public final SecureActivity activity;

    public SecureWalletPasswordClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouterBuilder.build((View) obj, "it", "/module_mine/SetWalletPasswordActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
