/*
 * Click action that opens the web screen on the page held in WebUrls.otherXyzzsczzxUrl.
 */
package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivityV2;
import app.config.WebUrls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class OpenWebAction  extends Lambda implements Function1 {
    public final WalletActivityV2 activity;
    public OpenWebAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    };

    @Override
    public final Object invoke(Object o) {
        // The page address travels as the "url" string extra. The clicked view and the name "it"
        // go to build, as in the other route actions.
        RouterBuilder.build((View) o, "it", "/module_web/WebActivity")
                .withString("url", WebUrls.otherXyzzsczzxUrl)
                .navigation(activity);
        return Unit.INSTANCE;
    }
}
