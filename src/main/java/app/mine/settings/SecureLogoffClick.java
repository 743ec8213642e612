/*
 * Click handler on the security screen that opens the account logoff route without a request code,
 * so no result comes back to the activity.
 */
package app.mine.settings;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class SecureLogoffClick extends Lambda implements Function1 {
    public final SecureActivity activity;

    public SecureLogoffClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouterBuilder.build((View) obj, "it", "/module_account/LogoffAccountActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
